package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The project's name for a one-argument Kotlin function.
 */
public interface UnaryFunction extends Function1 {
}
