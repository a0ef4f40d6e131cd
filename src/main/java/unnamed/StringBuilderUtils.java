/*
 * Ends a builder with a float and a closing character and returns the text, e.g. "x=" with 1.5f
 * and ')' gives "x=1.5)".
 */
package unnamed;

/**
 * Static helpers that R8 merged into one class: the last step of a data class's toString.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndClose(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
