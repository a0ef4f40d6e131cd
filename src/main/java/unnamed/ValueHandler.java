package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The project's name for a one-argument function (kotlin.jvm.functions.Function1), such as a value
 * handler or a lazy list's content.
 */
public interface ValueHandler extends Function1 {
}
