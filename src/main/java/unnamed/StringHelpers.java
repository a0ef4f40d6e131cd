/*
 * Static forwards to Kotlin's string functions, for Java callers.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the files call them.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * Null for anything that is not a base-10 Int, e.g. "12a", or "2147483648", which overflows.
     */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * With ignoreCase true, "Abc" starts with "ab".
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** A string template: prefix, the number, suffix. */
    public static String concat(int value, String prefix, String suffix) {
        // e.g. concat(5, "p", "s") gives "p5s".
        return prefix + value + suffix;
    }
}
