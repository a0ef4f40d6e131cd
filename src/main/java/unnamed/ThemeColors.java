package unnamed;

/**
 * The app's content colours as the files read them.
 */
public class ThemeColors {
    ThemeColors() {
    }

    /** The content colour of an icon on the accent colour (Color.White). */
    public static long contentColor() {
        return ColorDefaults.WHITE;
    }
}
