/*
 * Runnable that passes false to MainActivity.setLicensed for the given MutableState and shows a
 * long toast with a fixed message in that activity. kind is stored, but both branches of run do
 * the same work, so its value does not change the outcome.
 */
package unnamed;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.ixmevan.smartdriver.MainActivity;

public final class LicenseExpiredNotifier implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final MutableState state;

    public LicenseExpiredNotifier(MainActivity activity, MutableState state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        // Kind 0 takes the first branch and any other value takes the default one; the two
        // branches are identical.
        switch (this.kind) {
            case 0:
                MainActivity.setLicensed(this.state, false);
                // Duration 1 is Toast.LENGTH_LONG; Toast.makeText needs a thread with a Looper, so
                // this runnable has to run on such a thread, such as the main thread.
                Toast.makeText(this.activity, "\u0627\u0639\u062a\u0628\u0627\u0631 \u0644\u0627\u06cc\u0633\u0646\u0633 \u06cc\u0627 \u062f\u0648\u0631\u0647 \u062a\u0633\u062a \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.", 1).show();
                break;
            default:
                MainActivity.setLicensed(this.state, false);
                Toast.makeText(this.activity, "\u0627\u0639\u062a\u0628\u0627\u0631 \u0644\u0627\u06cc\u0633\u0646\u0633 \u06cc\u0627 \u062f\u0648\u0631\u0647 \u062a\u0633\u062a \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.", 1).show();
                break;
        }
    }
}
