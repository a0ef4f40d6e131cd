package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

/**
 * A button's content: its label (kind 1).
 */
public final class cj0 implements g30 {
    public final String text;
    public final int kind;

    public cj0(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        an composer = (an) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            TextComposable.b(this.text, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
