/*
 * Resolves colors from a ColorPalette. contentColorFor maps a background slot to its matching
 * foreground slot, colorForToken maps an integer token to a slot, and createColorScheme builds a
 * palette from light tokens, with a bit mask choosing which arguments are replaced. The methods
 * that take a composer read the palette provided under localContentColor from a ComposeHostImpl,
 * then delegate to the pure lookups. contentColorForCurrent falls back to the ContentColorLocal
 * value when the lookup finds no match, and wraps its reads in a start/end group pair that must
 * stay balanced.
 */
package unnamed;

public abstract class ColorSchemeHelpers {

    /**
     * Despite its name, this key supplies the ColorPalette that every composer-taking method here
     * consumes; its default comes from ColorLocalDefaults.colorSchemeFactory.
     */
    public static final ThemeLocalKey localContentColor = new ThemeLocalKey(ColorLocalDefaults.colorSchemeFactory);
    /**
     * A second key, with defaults from contentAlphaFactory; no method in this class reads it.
     */
    public static final ThemeLocalKey localContentAlpha = new ThemeLocalKey(ColorLocalDefaults.contentAlphaFactory);

    /**
     * Checks slots in a fixed order and returns the pair of the first slot equal to color. So if a
     * palette gives primary and surface the same value, that value maps to onPrimary. All six
     * surface bright and container variants share onSurface. Slots such as inversePrimary,
     * outline, outlineVariant, scrim, surfaceDim and surfaceTint are never checked, so their
     * values fall through to unspecified unless another checked slot holds the same value.
     */
    public static final long contentColorFor(ColorPalette colors, long color) {
        if (ColorDefaults.equalsValue(color, colors.primary)) return colors.onPrimary;
        if (ColorDefaults.equalsValue(color, colors.secondary)) return colors.onSecondary;
        if (ColorDefaults.equalsValue(color, colors.tertiary)) return colors.onTertiary;
        if (ColorDefaults.equalsValue(color, colors.background)) return colors.onBackground;
        if (ColorDefaults.equalsValue(color, colors.error)) return colors.onError;
        if (ColorDefaults.equalsValue(color, colors.primaryContainer)) return colors.onPrimaryContainer;
        if (ColorDefaults.equalsValue(color, colors.secondaryContainer)) return colors.onSecondaryContainer;
        if (ColorDefaults.equalsValue(color, colors.tertiaryContainer)) return colors.onTertiaryContainer;
        if (ColorDefaults.equalsValue(color, colors.errorContainer)) return colors.onErrorContainer;
        if (ColorDefaults.equalsValue(color, colors.inverseSurface)) return colors.inverseOnSurface;
        if (ColorDefaults.equalsValue(color, colors.surface)) return colors.onSurface;
        if (ColorDefaults.equalsValue(color, colors.surfaceVariant)) return colors.onSurfaceVariant;
        if (ColorDefaults.equalsValue(color, colors.surfaceBright)) return colors.onSurface;
        if (ColorDefaults.equalsValue(color, colors.surfaceContainer)) return colors.onSurface;
        if (ColorDefaults.equalsValue(color, colors.surfaceContainerHigh)) return colors.onSurface;
        if (ColorDefaults.equalsValue(color, colors.surfaceContainerHighest)) return colors.onSurface;
        if (ColorDefaults.equalsValue(color, colors.surfaceContainerLow)) return colors.onSurface;
        if (ColorDefaults.equalsValue(color, colors.surfaceContainerLowest)) return colors.onSurface;
        int flag = ColorDefaults.initFlag;
        // Result when no checked slot equals color.
        return ColorDefaults.unspecified;
    }

    /**
     * Needs a ComposeHostImpl; any other ComposeHost fails the cast with ClassCastException before
     * the group opens.
     */
    public static final long contentColorForCurrent(long color, ComposeHost composer) {
        ComposeHostImpl c = (ComposeHostImpl) composer;
        // Every normal path through this method reaches the endGroup below, keeping the group
        // started here balanced.
        c.startGroup(-1680936624);
        ColorPalette colors = (ColorPalette) c.consume(localContentColor);
        long color2 = contentColorFor(colors, color);
        // No matching content color: fall back to the one provided by the composition
        if (color2 == 16L) {
            // A second consume reads a ColorDefaults from ContentColorLocal.key and uses its raw
            // value.
            color2 = ((ColorDefaults) c.consume(ContentColorLocal.key)).value;
        }
        c.endGroup(false);
        return color2;
    }

    /**
     * Pure lookup on the index that PathOps.previousIndex returns for colorToken. Only the listed
     * indices map to palette slots. The gaps 11, 12, 15, 16, 21, 22, 27, 28, 32 and 33 fall to
     * unspecified, as does anything below 0 or above 45.
     */
    public static final long colorForToken(ColorPalette colors, int colorToken) {
        switch (PathOps.previousIndex(colorToken)) {
            case 0: return colors.background;
            case 1: return colors.error;
            case 2: return colors.errorContainer;
            case 3: return colors.inverseOnSurface;
            case 4: return colors.inversePrimary;
            case 5: return colors.inverseSurface;
            case 6: return colors.onBackground;
            case 7: return colors.onError;
            case 8: return colors.onErrorContainer;
            case 9: return colors.onPrimary;
            case 10: return colors.onPrimaryContainer;
            case 13: return colors.onSecondary;
            case 14: return colors.onSecondaryContainer;
            case 17: return colors.onSurface;
            case 18: return colors.onSurfaceVariant;
            case 19: return colors.onTertiary;
            case 20: return colors.onTertiaryContainer;
            case 23: return colors.outline;
            case 24: return colors.outlineVariant;
            case 25: return colors.primary;
            case 26: return colors.primaryContainer;
            case 29: return colors.scrim;
            case 30: return colors.secondary;
            case 31: return colors.secondaryContainer;
            case 34: return colors.surface;
            case 35: return colors.surfaceBright;
            case 36: return colors.surfaceContainer;
            case 37: return colors.surfaceContainerHigh;
            case 38: return colors.surfaceContainerHighest;
            case 39: return colors.surfaceContainerLow;
            case 40: return colors.surfaceContainerLowest;
            case 41: return colors.surfaceDim;
            case 42: return colors.surfaceTint;
            case 43: return colors.surfaceVariant;
            case 44: return colors.tertiary;
            case 45: return colors.tertiaryContainer;
            default: return ColorDefaults.unspecified;
        }
    }

    /**
     * Same lookup as colorForToken against the composition's palette, without the group bracket
     * that contentColorForCurrent uses.
     */
    public static final long colorTokenAt(int colorToken, ComposeHost composer) {
        ThemeLocalKey key = ColorSchemeHelpers.localContentColor;
        ColorPalette colors = (ColorPalette) ((ComposeHostImpl) composer).consume(key);
        return colorForToken(colors, colorToken);
    }

    /**
     * Each set bit in i swaps one argument for its light default and leaves that argument unused:
     * 0x1 primary, 0x2000 background, 0x4000 onBackground, 0x8000 surface, 0x10000 onSurface,
     * 0x40000 onSurfaceVariant, 0x400000 error. Every other slot always takes its LightColorTokens
     * value. For example, i = 0x2001 uses the token primary and background but keeps the caller's
     * onBackground, surface, onSurface, onSurfaceVariant and error.
     */
    public static ColorPalette createColorScheme(
            long primary, long background, long onBackground, long surface, long onSurface,
            long onSurfaceVariant, long error, int i
    ) {
        if ((i & 1) != 0) {
            primary = LightColorTokens.PRIMARY;
        }
        long onPrimary = LightColorTokens.ON_PRIMARY;
        long primaryContainer = LightColorTokens.PRIMARY_CONTAINER;
        long onPrimaryContainer = LightColorTokens.ON_PRIMARY_CONTAINER;
        long inversePrimary = LightColorTokens.INVERSE_PRIMARY;
        long secondary = LightColorTokens.SECONDARY;
        long onSecondary = LightColorTokens.ON_SECONDARY;
        long secondaryContainer = LightColorTokens.SECONDARY_CONTAINER;
        long onSecondaryContainer = LightColorTokens.ON_SECONDARY_CONTAINER;
        long tertiary = LightColorTokens.TERTIARY;
        long onTertiary = LightColorTokens.ON_TERTIARY;
        long tertiaryContainer = LightColorTokens.TERTIARY_CONTAINER;
        long onTertiaryContainer = LightColorTokens.ON_TERTIARY_CONTAINER;
        long resolvedBackground = (i & 0x2000) != 0 ? LightColorTokens.BACKGROUND : background;
        long resolvedOnBackground = (i & 0x4000) != 0 ? LightColorTokens.ON_BACKGROUND : onBackground;
        long resolvedSurface = (0x8000 & i) != 0 ? LightColorTokens.SURFACE : surface;
        long resolvedOnSurface = (0x10000 & i) != 0 ? LightColorTokens.ON_SURFACE : onSurface;
        // surfaceVariant has no parameter, unlike its on-color, so only onSurfaceVariant can be
        // overridden.
        long surfaceVariant = LightColorTokens.SURFACE_VARIANT;
        long resolvedOnSurfaceVariant = (0x40000 & i) != 0 ? LightColorTokens.ON_SURFACE_VARIANT : onSurfaceVariant;
        long inverseSurface = LightColorTokens.INVERSE_SURFACE;
        long inverseOnSurface = LightColorTokens.INVERSE_ON_SURFACE;
        // In the error group only error can be overridden; onError and both container slots stay
        // fixed.
        long resolvedError = (i & 0x400000) != 0 ? LightColorTokens.ERROR : error;
        long onError = LightColorTokens.ON_ERROR;
        long errorContainer = LightColorTokens.ERROR_CONTAINER;
        long onErrorContainer = LightColorTokens.ON_ERROR_CONTAINER;
        long outline = LightColorTokens.OUTLINE;
        long outlineVariant = LightColorTokens.OUTLINE_VARIANT;
        long scrim = LightColorTokens.SCRIM;
        long surfaceBright = LightColorTokens.SURFACE_BRIGHT;
        long surfaceContainer = LightColorTokens.SURFACE_CONTAINER;
        long surfaceContainerHigh = LightColorTokens.SURFACE_CONTAINER_HIGH;
        long surfaceContainerHighest = LightColorTokens.SURFACE_CONTAINER_HIGHEST;
        long surfaceContainerLow = LightColorTokens.SURFACE_CONTAINER_LOW;
        long surfaceContainerLowest = LightColorTokens.SURFACE_CONTAINER_LOWEST;
        long surfaceDim = LightColorTokens.SURFACE_DIM;
        // The primary color doubles as the surface tint
        return new ColorPalette(
                primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                resolvedBackground, resolvedOnBackground,
                resolvedSurface, resolvedOnSurface, surfaceVariant, resolvedOnSurfaceVariant,
                primary, inverseSurface, inverseOnSurface,
                resolvedError, onError, errorContainer, onErrorContainer,
                outline, outlineVariant, scrim,
                surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest
        );
    }


}
