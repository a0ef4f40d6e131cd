package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8's name for a one-argument function (kotlin.jvm.functions.Function1); implementers write g().
 */
public interface d30 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
