package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The project's name for a one-argument function (kotlin.jvm.functions.Function1).
 */
public interface SingleArgFunction extends Function1<Object, Object> {
}
