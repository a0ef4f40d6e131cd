/*
 * Provides the typography key and maps integer style tokens to the fifteen text styles of the
 * AppTheme read from the composition.
 */
package unnamed;

public abstract class ThemeLocals {

    public static final ThemeLocalKey localTypography = new ThemeLocalKey(TypographyLocalDefaults.typographyFactory);
    /**
     * typography is the same object as localTypography, and LOCAL wraps that key's local in a
     * LocalKey.
     */
    public static final ThemeLocalKey typography = localTypography;
    public static final LocalKey LOCAL = new LocalKey(localTypography.local);

    public static final TextStyleHolder textStyleForToken(int styleToken, ComposeHost composer) {
        ThemeLocalKey key = ThemeLocals.localTypography;
        // The cast requires a ComposeHostImpl composer.
        AppTheme theme = (AppTheme) ((ComposeHostImpl) composer).consume(key);
        // Indices 0 to 14 map to styles; any other index calls throwEmptyHl, and null is returned
        // only if that call returns normally.
        switch (PathOps.previousIndex(styleToken)) {
            case 0: return theme.bodyLarge;
            case 1: return theme.bodyMedium;
            case 2: return theme.bodySmall;
            case 3: return theme.displayLarge;
            case 4: return theme.displayMedium;
            case 5: return theme.displaySmall;
            case 6: return theme.headlineLarge;
            case 7: return theme.headlineMedium;
            case 8: return theme.headlineSmall;
            case 9: return theme.labelLarge;
            case 10: return theme.labelMedium;
            case 11: return theme.labelSmall;
            case 12: return theme.titleLarge;
            case 13: return theme.titleMedium;
            case 14: return theme.titleSmall;
            default:
                ThrowHelpers.throwEmptyHl();
                return null;
        }
    }


}
