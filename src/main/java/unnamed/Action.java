package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The project's name for a no-argument action (kotlin.jvm.functions.Function0).
 */
public interface Action extends Function0<Object> {
}
