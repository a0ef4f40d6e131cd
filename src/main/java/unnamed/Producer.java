package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The project's name for a Kotlin function of no arguments.
 */
public interface Producer extends Function0 {
}
