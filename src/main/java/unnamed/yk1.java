package unnamed;

/**
 * The marker ComposerImpl.M() hands out for an empty remembered slot (um.a); R8 merged a Brush
 * factory into the same class.
 */
public final class yk1 {
    yk1() {
    }

    /** Brush.verticalGradient(colors): R8 merged the Brush factory into this class. */
    public static androidx.compose.ui.graphics.Brush k(java.util.List colors) {
        return LayoutAdapters.verticalGradient(colors);
    }
}
