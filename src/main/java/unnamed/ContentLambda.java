/*
 * Stores the arguments of one of two render calls and replays that call when invoked with a
 * composer. The constructor used fixes kind: the modifier-and-producer form sets 0, and the
 * scope-and-block form sets 1. invoke switches on kind, casts primary and secondary back to their
 * types, and forwards them with flag and the stored changed bits to the matching renderer.
 */
package unnamed;

public final class ContentLambda extends LambdaBase implements ComposeFunction {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final int flags;

    public ContentLambda(boolean flag, ContentScope scope, ContentBlock block, int changed) {
        super(2);
        this.kind = 1;
        this.flag = flag;
        this.primary = scope;
        this.secondary = block;
        this.flags = changed;
    }

    public ContentLambda(ComposeModifier modifier, Producer producer, boolean flag, int changed) {
        super(2);
        this.kind = 0;
        this.primary = modifier;
        this.secondary = producer;
        this.flag = flag;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        ComposeHost host = (ComposeHost) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                ComposeModifier modifier = (ComposeModifier) this.primary;
                Producer producer = (Producer) this.secondary;
                // Bit 1 is forced on before the update, so stored flags of 0 go in as 1 and stored
                // flags of 6 go in as 7.
                int modifierFlags = ComposeConstants.updateChangedFlags(this.flags | 1);
                ContentRenderer.render(modifier, producer, this.flag, host, modifierFlags);
                return UnitValue.INSTANCE;
            // Every kind other than 0 lands here. Only the first constructor, which sets kind 1,
            // stores the ContentScope and ContentBlock that these casts accept.
            default:
                ContentScope scope = (ContentScope) this.primary;
                ContentBlock block = (ContentBlock) this.secondary;
                int scopeFlags = ComposeConstants.updateChangedFlags(this.flags | 1);
                ScopedContentRenderer.render(this.flag, scope, block, host, scopeFlags);
                return UnitValue.INSTANCE;
        }
    }
}
