package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's names for the layout-node factory and setters (ComposeUiNode.Companion).
 */
public final class qm {
    public static final Function0 b = LayoutNodeFactories.constructor;
    public static final Function2 d = LayoutNodeFactories.setModifier;
    public static final Function2 e = LayoutNodeFactories.setCompositionLocals;
    public static final Function2 f = LayoutNodeFactories.setMeasurePolicy;
    public static final Function2 g = LayoutNodeFactories.setCompositeKeyHash;

    private qm() {
    }
}
