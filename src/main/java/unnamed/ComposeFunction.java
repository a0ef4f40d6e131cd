package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The project's name for a two-argument function (kotlin.jvm.functions.Function2).
 */
public interface ComposeFunction extends Function2<Object, Object, Object> {
}
