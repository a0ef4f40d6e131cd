/*
 * Runs one of two UI-state updates, chosen by kind. Kind 1 writes a status string, clears the
 * second state and sets a fixed message. Any other kind treats first as the activity and second as
 * preferences, saves auto mode, switches it on in DriverStateManager and the state, then
 * recomputes the rate for the current package.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixmevan.smartdriver.DriverStateManager;
import com.ixmevan.smartdriver.MainActivity;

/**
 * Kind 1: the startup check wants registration details (status, result, error). Kind 2: the
 * license allowed auto mode (activity, preferences, auto-mode state): it is switched on, saved
 * and the smart rate recomputed.
 */
public final class UiRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final StateHolder third;
    public final int kind;

    public UiRunnable(Object first, Object second, StateHolder third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // first, second and third change meaning with kind, so the casts fail with
        // ClassCastException if a caller pairs the wrong objects with a kind.
        if (kind == 1) {
            ((StateHolder) first).setValue("info_required");
            ((StateHolder) second).setValue(null);
            third.setValue(LicenseTexts.INFO_REQUIRED);
            return;
        }
        MainActivity activity = (MainActivity) first;
        ((SharedPreferences) second).edit().putBoolean("is_auto_mode", true).apply();
        DriverStateManager.INSTANCE.setAutoMode(true);
        third.setValue(true);
        DriverStateManager.INSTANCE.calculateSmartRate(activity, DriverStateManager.INSTANCE.currentPackage());
    }
}
