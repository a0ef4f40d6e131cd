package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Empty modifier: folding returns the initial value unchanged, and then returns the other
 * modifier, so INSTANCE.then(m) is m itself. It is Modifier.Companion to Compose; these are its
 * overloads under the project's function names.
 */
public final class PaddingDefaults extends ModifierAdapter implements ComposeModifier {
    public static final PaddingDefaults INSTANCE = new PaddingDefaults();
    public static final PaddingDefaults empty = INSTANCE;

    private PaddingDefaults() {
        super(Modifier.Companion);
    }

    public final Object foldIn(Object a, ComposeFunction b) {
        return a;
    }

    public final boolean any(SingleArgFunction a) {
        return false;
    }

    public final ComposeModifier then(ComposeModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
