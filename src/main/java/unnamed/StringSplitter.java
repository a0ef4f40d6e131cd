/*
 * Splits with case-sensitive matching and no limit, keeping empty pieces: "a,,b" split on ","
 * gives [a, , b].
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The project's name for Kotlin's CharSequence.split(vararg delimiters).
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
