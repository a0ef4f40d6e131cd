package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String helpers as the files call them.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** A string template: prefix, the number, suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
