package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The project's name for a layout-node factory (ComposeUiNode.Constructor), handed to
 * ComposerImpl.createNode; LayoutNodeFactories.Constructor implements it.
 */
public interface NodeFactory extends Function0<Object> {
}
