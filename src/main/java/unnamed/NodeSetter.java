package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Another of the files' names for a layout-node setter: (node, value) -> Unit.
 */
public interface NodeSetter extends Function2<Object, Object, Unit> {
}
