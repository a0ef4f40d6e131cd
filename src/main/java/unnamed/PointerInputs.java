/*
 * Shared pointer-input constants, plus a helper that appends a SuspendPointerInputElement with one
 * key and the given handler to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputs {

    public static final PointerEventData defaultInstance = new PointerEventData(EmptyLists.EMPTY, null);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Only the first key slot is used; the second key and the key array are passed as null.
     */
    public static final ComposeModifier pointerInputModifier(ComposeModifier composeModifier, Object key, ComposeFunction pointerInputFunction) {
        return composeModifier.then(new SuspendPointerInputElement(key, null, null, pointerInputFunction));
    }

}
