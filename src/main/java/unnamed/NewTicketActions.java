/*
 * The dismiss button for the dialog, drawn through ComposeAdapters.dialogButton. It reads the
 * shared submitting state at each composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The new-ticket dialog's cancel button; it does nothing while the ticket is being sent.
 */
public final class NewTicketActions implements Function2 {
    public final ClickCallback onDismiss;
    public final ComposeState submitting;

    public NewTicketActions(ClickCallback onDismiss, ComposeState submitting) {
        this.onDismiss = onDismiss;
        this.submitting = submitting;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // enabled is the negation of submitting, so the button returns once a send finishes.
            // The unboxing cast assumes the state never holds null.
            ComposeAdapters.dialogButton("\u0627\u0646\u0635\u0631\u0627\u0641", !(Boolean) submitting.getValue(), null, false,
                    onDismiss, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
