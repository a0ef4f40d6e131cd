package unnamed;

/**
 * Colour helpers under the project's name: the colour with another alpha (Color.copy).
 */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static long withAlpha(float alpha, long color) {
        return ak.c(alpha, color);
    }
}
