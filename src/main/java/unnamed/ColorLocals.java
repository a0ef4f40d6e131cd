package unnamed;

/**
 * The local that provides the app's colours (AppColors); SmartDriverTheme provides it (gk.a).
 */
public final class ColorLocals {
    public static final ThemeLocalKey COLOR_SCHEME = gk.a;

    private ColorLocals() {
    }
}
