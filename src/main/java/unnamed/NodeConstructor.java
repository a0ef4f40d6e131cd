package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A layout-node factory (ComposeUiNode.Constructor) as the files hold it.
 */
public interface NodeConstructor extends Function0<Object> {
}
