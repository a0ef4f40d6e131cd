package unnamed;

/**
 * The project's name for a layout-node setter (ComposeUiNode.SetModifier and the like):
 * (node, value) -> Unit; LayoutNodeFactories.Setter implements it.
 */
public interface LayoutMeasurePolicy extends sa {
}
