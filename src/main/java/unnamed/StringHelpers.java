package unnamed;

import kotlin.text.StringsKt;

/**
 * Static helpers that R8 merged into one class: Kotlin's String.toIntOrNull().
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
