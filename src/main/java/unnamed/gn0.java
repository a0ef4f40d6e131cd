package unnamed;

import androidx.compose.ui.Modifier;

/**
 * R8's name for the empty modifier, Modifier.Companion ({@link #d}).
 */
public final class gn0 extends ModifierAdapter {
    public static final gn0 d = new gn0();

    private gn0() {
        super(Modifier.Companion);
    }
}
