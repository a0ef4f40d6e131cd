/*
 * Holds one eagerly created shared instance and has no state.
 */
package unnamed;

/**
 * The shared instance that OwnerThemeProvider touches on construction; nothing is called on it.
 */
public final class ThemeLogger {
    public static final ThemeLogger instance = new ThemeLogger();
}
