/*
 * Forwards to Compose's pointer and recompose-flag helpers for Java callers.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Static helpers that R8 merged into one class: Compose's pointer-change tests, updateChangedFlags.
 */
public final class ComposeConstants {
    private ComposeConstants() {
    }

    /**
     * True when this change went from up to down, whether or not another handler already consumed
     * it.
     */
    public static boolean isPressed(PointerInputChange change) {
        return PointerEventKt.changedToDownIgnoreConsumed(change);
    }

    /**
     * True when this change went from down to up, ignoring whether it was consumed.
     */
    public static boolean isReleased(PointerInputChange change) {
        return PointerEventKt.changedToUpIgnoreConsumed(change);
    }

    /**
     * updateFlags is a second name for this function and gives the same result for the same flags.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
