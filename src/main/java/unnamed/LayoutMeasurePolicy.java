package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The project's name for a layout-node setter (ComposeUiNode.SetModifier and the like):
 * (node, value) -> Unit; LayoutNodeFactories.Setter implements it.
 */
public interface LayoutMeasurePolicy extends Function2<Object, Object, Unit> {
}
