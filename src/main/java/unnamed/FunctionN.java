package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The project's name for a three-argument function (kotlin.jvm.functions.Function3), such as a
 * composable lambda taking (scope, composer, changed).
 */
public interface FunctionN extends Function3<Object, Object, Object, Object> {
}
