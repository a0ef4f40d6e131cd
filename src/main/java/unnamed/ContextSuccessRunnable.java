/*
 * Carries the values from a successful license check into a Runnable, so they can be applied later
 * on whichever thread runs it; run() makes a single LicenseTexts.show call.
 */
package unnamed;

import android.content.Context;

/**
 * A quiet license refresh that succeeded: updates the status, check time, plan and days left.
 * The rate and token limit displays are handed on by the callback and left as they are.
 */
public final class ContextSuccessRunnable implements Runnable {
    public final boolean isTrial;
    public final int daysLeft;
    public final Context context;
    public final StateHolder status;
    public final StateHolder lastCheck;
    public final StateHolder rateLimit;
    public final StateHolder tokenLimit;
    public final StateHolder expiry;
    public final StateHolder plan;

    public ContextSuccessRunnable(boolean isTrial, int daysLeft, Context context, StateHolder status, StateHolder lastCheck,
            StateHolder rateLimit, StateHolder tokenLimit, StateHolder expiry, StateHolder plan) {
        this.isTrial = isTrial;
        this.daysLeft = daysLeft;
        this.context = context;
        this.status = status;
        this.lastCheck = lastCheck;
        this.rateLimit = rateLimit;
        this.tokenLimit = tokenLimit;
        this.expiry = expiry;
        this.plan = plan;
    }

    @Override
    public final void run() {
        // Of the state holders, only status, lastCheck, expiry and plan are passed, in that order,
        // after the context, isTrial and daysLeft.
        LicenseTexts.show(context, isTrial, daysLeft, status, lastCheck, expiry, plan);
    }
}
