package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The project's name for a no-argument function handed to a click (kotlin.jvm.functions.Function0);
 * Callback and Producer are the same type under other names.
 */
public interface ClickCallback extends Function0<Object> {
}
