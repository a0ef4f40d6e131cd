package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the files call them.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
