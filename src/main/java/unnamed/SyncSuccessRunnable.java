/*
 * Applies a successful license check to UI state when run: LicenseTexts.show fills the status,
 * last-check, expiry and plan holders from the trial flag and the days left, and the error holder
 * is then cleared. Every holder is captured at construction, so each run of one instance writes
 * the same states.
 */
package unnamed;

import android.content.Context;

/**
 * The startup license check succeeded: updates the status, check time, plan and days left and
 * clears the error. The rate and token limit displays are handed on and left as they are.
 */
public final class SyncSuccessRunnable implements Runnable {
    public final boolean isTrial;
    public final int daysLeft;
    public final Context context;
    public final StateHolder status;
    public final StateHolder lastCheck;
    public final StateHolder rateLimit;
    public final StateHolder tokenLimit;
    public final StateHolder expiry;
    public final StateHolder plan;
    public final StateHolder error;

    public SyncSuccessRunnable(boolean isTrial, int daysLeft, Context context, StateHolder status, StateHolder lastCheck,
            StateHolder rateLimit, StateHolder tokenLimit, StateHolder expiry, StateHolder plan, StateHolder error) {
        this.isTrial = isTrial;
        this.daysLeft = daysLeft;
        this.context = context;
        this.status = status;
        this.lastCheck = lastCheck;
        this.rateLimit = rateLimit;
        this.tokenLimit = tokenLimit;
        this.expiry = expiry;
        this.plan = plan;
        this.error = error;
    }

    @Override
    public final void run() {
        LicenseTexts.show(context, isTrial, daysLeft, status, lastCheck, expiry, plan);
        // Cleared only after the other holders are written, so the error state is null once run
        // returns, whatever it held before.
        error.setValue(null);
    }
}
