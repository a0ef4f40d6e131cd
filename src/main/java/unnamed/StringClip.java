/*
 * Forwards to Kotlin's take, which throws IllegalArgumentException for a negative n; clip("hello",
 * 2) gives "he".
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.take(n) as the files call it.
 */
public final class StringClip {
    private StringClip() {
    }

    /** The first n characters of the text (all of it when shorter). */
    public static String clip(String text, int n) {
        return StringsKt.take(text, n);
    }
}
