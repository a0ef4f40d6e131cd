/*
 * Composable content of the dialog's cancel button: it draws ComposeAdapters.dialogButton with a
 * StateToggle built from showDialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The close-ticket dialog's cancel button: hides the dialog.
 */
public final class DialogCloseHandler implements Function2 {
    public final ComposeState showDialog;
    public final int kind;

    public DialogCloseHandler(ComposeState showDialog, int kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skips only when the low two bits of changed equal 2 (for example 2 or 6, but not 3) and
        // the composer allows skipping.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeAdapters.dialogButton("\u0627\u0646\u0635\u0631\u0627\u0641", true, null, false,
                    new StateToggle(showDialog, 21), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
