package unnamed;

/**
 * The project's name for a layout-node factory (ComposeUiNode.Constructor), handed to
 * ComposerImpl.createNode; LayoutNodeFactories.Constructor implements it.
 */
public interface NodeFactory extends jn {
}
