package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that R8 merged into one class: Kotlin's null-safe equality, coroutine
 * context joining and the lateinit-uninitialized throw (x80 is R8's name for it).
 */
public class ComposeEquality {
    ComposeEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean j(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Two ints in one long, the first in the high half (Compose's packInts). */
    public static long packInts(int first, int second) {
        return InlineClassHelperKt.packInts(first, second);
    }
}
