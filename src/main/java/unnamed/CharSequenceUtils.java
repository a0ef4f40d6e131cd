package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence helpers as the files call them.
 */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
