/*
 * Java forwards to Kotlin intrinsics and Compose helpers. It keeps no state, and the
 * package-private constructor leaves it open to subclasses within the package.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.util.InlineClassHelperKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that R8 merged into one class: Kotlin's null-safe equality, coroutine
 * context joining, the lateinit-uninitialized throw and foundation's Image.
 */
public class ComposeEquality {
    ComposeEquality() {
    }

    /**
     * True when both are null or first.equals(second); equal is a second name for the same test.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Elements of second replace elements of first that share a key, so the right-hand context
     * wins.
     */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * Always throws, naming propertyName in the message; callers reach it when a lateinit property
     * is read before it is assigned.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); no colour filter. */
    public static void image(BitmapImagePainter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        // The painter is unwrapped through painter(); changed and defaults are not forwarded, and
        // the call receives 0.
        ComposeAdapters.image(painter.painter(), contentDescription, modifier, alignment, contentScale, alpha, composer, 0);
    }

    /** Two ints in one long, the first in the high half (Compose's packInts). */
    public static long packInts(int first, int second) {
        // For example, packInts(1, 2) gives 0x0000000100000002, with the second value in the low
        // 32 bits.
        return InlineClassHelperKt.packInts(first, second);
    }
}
