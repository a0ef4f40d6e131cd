package unnamed;

/**
 * The owner that OwnerThemeProvider keeps; nothing is called on it.
 */
public interface ThemeOwner {
}
