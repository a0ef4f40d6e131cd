/*
 * Applies a successful activation to the license screen's shared states when run. The plain values
 * are set first. Then status, lastCheck, expiry and plan go to LicenseTexts.show along with
 * isTrial and daysLeft.
 */
package unnamed;

import android.content.Context;

/**
 * A successful activation from MainActivity: ends loading, shows the server's message and marks
 * the app licensed with its plan, days left and check time.
 */
public final class SuccessRunnable implements Runnable {
    public final String message;
    public final boolean isTrial;
    /**
     * Read only by LicenseTexts.show, together with isTrial.
     */
    public final int daysLeft;
    public final Context context;
    public final StateHolder loading;
    public final StateHolder messageState;
    public final StateHolder licensed;
    public final StateHolder status;
    public final StateHolder plan;
    public final StateHolder expiry;
    public final StateHolder lastCheck;

    public SuccessRunnable(String message, boolean isTrial, int daysLeft, Context context, StateHolder loading, StateHolder messageState,
            StateHolder licensed, StateHolder status, StateHolder plan, StateHolder expiry, StateHolder lastCheck) {
        this.message = message;
        this.isTrial = isTrial;
        this.daysLeft = daysLeft;
        this.context = context;
        this.loading = loading;
        this.messageState = messageState;
        this.licensed = licensed;
        this.status = status;
        this.plan = plan;
        this.expiry = expiry;
        this.lastCheck = lastCheck;
    }

    @Override
    public final void run() {
        loading.setValue(false);
        messageState.setValue(message);
        licensed.setValue(true);
        // show takes status, lastCheck, expiry and plan in that order, not the constructor's
        // order. All are raw StateHolders, so a swapped argument here would compile and write
        // texts into the wrong states.
        LicenseTexts.show(context, isTrial, daysLeft, status, lastCheck, expiry, plan);
    }
}
