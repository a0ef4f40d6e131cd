/*
 * A composable lambda that emits one fixed title string through TextComposable.text. It passes the
 * accent color, a 16 sp size and bold weight.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The new-ticket dialog's title, in the accent colour.
 */
public final class NewTicketFooter implements Function2 {
    public final long accentColor;
    public final int kind;

    public NewTicketFooter(long accentColor, int kind) {
        this.accentColor = accentColor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping, so
        // an unchanged title is not redrawn.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text("\u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f", null, accentColor, DpValues.sp(16),
                    TextFontStyles.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        }
        return Unit.INSTANCE;
    }
}
