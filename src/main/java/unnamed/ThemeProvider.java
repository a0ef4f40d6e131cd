package unnamed;

/**
 * The supertype that OwnerThemeProvider names; nothing is called on it.
 */
public interface ThemeProvider {
}
