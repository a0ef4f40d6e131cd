package unnamed;

/**
 * R8's names for the layout-node factory and setters (ComposeUiNode.Companion).
 */
public final class qm {
    public static final jn b = LayoutNodeFactories.constructor;
    public static final sa d = LayoutNodeFactories.setModifier;
    public static final sa e = LayoutNodeFactories.setCompositionLocals;
    public static final sa f = LayoutNodeFactories.setMeasurePolicy;
    public static final sa g = LayoutNodeFactories.setCompositeKeyHash;

    private qm() {
    }
}
