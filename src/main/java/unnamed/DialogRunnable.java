/*
 * Applies a failed manual license check: it resets the stored silent re-check time and puts the
 * matching text into the dialog state.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A manual re-check that did not succeed (kind 0 failure, 1 registration details wanted): shows
 * the outcome in the dialog and makes the next silent re-check due at once.
 */
public final class DialogRunnable implements Runnable {
    public final SharedPreferences preferences;
    public final StateHolder dialogState;
    public final int kind;

    public DialogRunnable(SharedPreferences preferences, StateHolder dialogState, int kind) {
        this.preferences = preferences;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees 0.
        preferences.edit().putLong("silent_recheck_at", 0L).apply();
        // kind 1 picks INFO_REQUIRED; 0 and every other value pick CHECK_FAILED.
        dialogState.setValue(kind == 1 ? LicenseTexts.INFO_REQUIRED : LicenseTexts.CHECK_FAILED);
    }
}
