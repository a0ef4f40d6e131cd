/*
 * Static throw helpers: both message variants pass the text on to Compose's
 * throwIllegalArgumentException, and throwEmptyHl raises Kotlin's exhaustive-when failure.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers that R8 merged into one class: the throws that callers outline.
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void throwIllegalArgumentMessage(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    /**
     * Same effect as throwIllegalArgumentMessage, kept as a second entry point.
     */
    public static void illegalArgument(String message) {
        throwIllegalArgumentMessage(message);
    }

    /** A when over an enum that matched no branch. */
    public static void throwEmptyHl() {
        throw new NoWhenBranchMatchedException();
    }
}
