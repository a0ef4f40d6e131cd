package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Static helpers that R8 merged into one class: Kotlin's CharSequence.split(vararg delimiters).
 */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
