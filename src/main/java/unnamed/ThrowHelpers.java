package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * Static helpers that R8 merged into one class: the throws that callers outline.
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void throwIllegalArgumentMessage(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
