package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8's name for a no-argument function (kotlin.jvm.functions.Function0); implementers write b().
 */
public interface b30 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
