/*
 * appendRange only forwards to finishWith, so both give the same text, e.g. "Size(w=" with 3 and
 * ')' gives "Size(w=3)".
 */
package unnamed;

/**
 * Static helpers that R8 merged into one class: the last steps of a data class's toString.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String finishWith(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendRange(StringBuilder sb, int value, char end) {
        return finishWith(sb, value, end);
    }
}
