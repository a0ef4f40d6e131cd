/*
 * Forwards to Kotlin's text functions so Java callers can use them.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Static helpers that R8 merged into one class: Kotlin's CharSequence.split(vararg delimiters).
 */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /**
     * Splits on any of the delimiters, case-sensitively, and limit 0 puts no cap on the number of
     * parts; adjacent delimiters yield empty strings, so "a,,b" on "," gives a, empty, b.
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
