package unnamed;

import kotlin.text.StringsKt;

/**
 * R8's name for kotlin.text's string functions.
 */
public final class zf1 {
    private zf1() {
    }

    public static boolean C(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
