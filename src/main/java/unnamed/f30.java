package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8's name for a two-argument function (kotlin.jvm.functions.Function2), such as a composable
 * lambda taking (composer, changed); implementers write f().
 */
public interface f30 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
