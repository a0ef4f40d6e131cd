/*
 * Click handler that runs one of three actions, chosen by its tag. Tags 0 and 1 delegate to
 * MainActivity's primary and secondary actions with the context and state, and any other value
 * opens a fixed link in a viewing activity. If the link cannot be opened, a fixed message is
 * written into state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.ixmevan.smartdriver.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction2 implements Function0 {

    public final Context context;

    /**
     * Selects the branch in invoke; any value other than 0 or 1 opens the link.
     */
    public final int action;
    public final MutableState state;

    public MainActivityAction2(Context context, MutableState state, int action) {
        this.action = action;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                return MainActivity.runPrimaryAction(this.context, this.state);
            }
            case 1: {
                return MainActivity.runSecondaryAction(this.context, this.state);
            }
            default: {
                Context context = this.context;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent; the catch turns any such exception into a message in state.
                    context.startActivity(intent);
                } catch (Exception e) {
                    state.setValue("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062a\u0644\u06af\u0631\u0627\u0645");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
