package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A layout-node setter (ComposeUiNode.SetMeasurePolicy and the like) as the files hold it.
 */
public interface LayoutMeasurePolicy extends Function2<Object, Object, Unit> {
}
