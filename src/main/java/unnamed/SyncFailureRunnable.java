/*
 * Applies a failed startup license check to the screen's shared states when run. The only branch
 * is the status: LicenseManager is asked whether the stored license is still valid. A valid one
 * gives "offline", and anything else gives "failed".
 */
package unnamed;

import android.content.Context;

import com.ixmevan.smartdriver.LicenseManager;

/**
 * The startup license check failed: the status tells whether the stored license still holds
 * offline, the limit displays are cleared and a fixed error is shown.
 */
public final class SyncFailureRunnable implements Runnable {
    public final Context context;
    public final StateHolder status;
    public final StateHolder lastCheck;
    public final StateHolder rateLimit;
    public final StateHolder tokenLimit;
    public final StateHolder error;

    public SyncFailureRunnable(Context context, StateHolder status, StateHolder lastCheck, StateHolder rateLimit, StateHolder tokenLimit,
            StateHolder error) {
        this.context = context;
        this.status = status;
        this.lastCheck = lastCheck;
        this.rateLimit = rateLimit;
        this.tokenLimit = tokenLimit;
        this.error = error;
    }

    @Override
    public final void run() {
        status.setValue(LicenseManager.INSTANCE.isLicenseValid(context) ? "offline" : "failed");
        // The failed attempt still counts as the last check time.
        lastCheck.setValue(LicenseTexts.now());
        // Without a server answer the limits are unknown, so both are cleared to null.
        rateLimit.setValue(null);
        tokenLimit.setValue(null);
        error.setValue(LicenseTexts.CHECK_FAILED);
    }
}
