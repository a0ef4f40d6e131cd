package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The project's name for a two-argument function (kotlin.jvm.functions.Function2), such as a
 * composable lambda taking (composer, changed) or a suspend block taking (scope, continuation).
 */
public interface ComposeFunction extends Function2<Object, Object, Object> {
}
