package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8's name for a node setter (ComposeUiNode.SetModifier and the like): (node, value) -> Unit.
 */
public interface sa extends Function2<Object, Object, Unit> {
}
