/*
 * Composable content lambda for the close dialog's confirm button. It reads the theme's error
 * colour from the composition and draws a dialog button. The button's click task is built with
 * every piece of state this class holds, and CloseResultHandler later writes the same closing,
 * status and error state.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The close-ticket dialog's confirm button, in the error colour: hides the dialog and asks the
 * server to close the ticket (TicketActionTask); disabled while a close is in flight.
 */
public final class CloseTicketConfirm implements Function2 {
    public final Context context;
    public final int ticketId;
    public final ComposeState closing;
    public final ComposeState showDialog;
    public final ComposeState status;
    public final ComposeState messages;
    public final ComposeState errorText;
    public final ComposeState loading;

    public CloseTicketConfirm(Context context, int ticketId, ComposeState closing, ComposeState showDialog, ComposeState status,
            ComposeState messages, ComposeState errorText, ComposeState loading) {
        this.context = context;
        this.ticketId = ticketId;
        this.closing = closing;
        this.showDialog = showDialog;
        this.status = status;
        this.messages = messages;
        this.errorText = errorText;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The low two bits of changed equal 2 when no input changed; if the composer also allows
        // skipping, the earlier output is kept instead of being redrawn.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read from the composition on every non-skipped pass, so the colour follows the
            // current theme.
            long errorColor = ((AppColors) composer.consume(ColorLocals.COLOR_SCHEME)).error;
            // Enabled only while closing is false, so a second tap cannot start another close
            // until CloseResultHandler resets it; a new TicketActionTask is built on each
            // composition.
            ComposeAdapters.dialogButton("\u0628\u0633\u062a\u0646", !(Boolean) closing.getValue(),
                    errorColor, true, new TicketActionTask(showDialog, context, ticketId, closing, status, messages, errorText,
                            loading), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
