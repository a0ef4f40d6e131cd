/*
 * Forwards this lambda's slot in the dialog to SupportDialogs.newTicketFields, passing along the
 * hint color and the three shared states it holds. This lambda itself only decides whether to
 * skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The new-ticket dialog's text: the subject and message fields, their limits and the last error.
 */
public final class NewTicketFields implements Function2 {
    public final long hintColor;
    public final ComposeState subject;
    public final ComposeState body;
    public final ComposeState error;

    public NewTicketFields(long hintColor, ComposeState subject, ComposeState body, ComposeState error) {
        this.hintColor = hintColor;
        this.subject = subject;
        this.body = body;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // Otherwise it redraws the fields from the current state values.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SupportDialogs.newTicketFields(hintColor, subject, body, error, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
