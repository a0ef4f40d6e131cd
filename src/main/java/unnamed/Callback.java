package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The project's name for a no-argument function (kotlin.jvm.functions.Function0).
 */
public interface Callback extends Function0<Object>, ClickCallback {
}
