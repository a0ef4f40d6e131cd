package unnamed;

/**
 * Empty modifier: folding returns the initial value unchanged, and then returns the other
 * modifier, so INSTANCE.then(m) is m itself.
 */
public final class PaddingDefaults implements ComposeModifier {
    public static final PaddingDefaults INSTANCE = new PaddingDefaults();

    @Override
    public final Object foldIn(Object a, ComposeFunction b) {
        return a;
    }

    @Override
    public final boolean any(SingleArgFunction a) {
        return true;
    }

    @Override
    public final ComposeModifier then(ComposeModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
