package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * The project's name for Kotlin's FunctionBase (a function that knows its arity).
 */
public interface SerializableMarker extends FunctionBase {
}
