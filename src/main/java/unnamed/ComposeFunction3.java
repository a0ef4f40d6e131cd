package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The project's name for a three-argument function, such as a composable lambda taking
 * (scope, composer, changed).
 */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
}
