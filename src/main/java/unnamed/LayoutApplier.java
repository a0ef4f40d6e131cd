package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Another of the files' names for a layout-node factory (ComposeUiNode.Constructor).
 */
public interface LayoutApplier extends Function0<Object> {
}
