package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * R8's name for a three-argument function (kotlin.jvm.functions.Function3), such as a composable
 * lambda taking (scope, composer, changed); implementers write d().
 */
public interface g30 extends Function3<Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
