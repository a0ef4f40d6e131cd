/*
 * Applies an operation that takes a FromValue from parameter index 0 and an Anchor from index 1,
 * resolves the anchor against that value, and emits the anchor with the result. The emit sits
 * between open and close calls on the builder, so the builder gets one balanced group.
 */
package unnamed;

public final class AnchorFromOperation extends ParamOperation {
    /**
     * Shared instance built with the arguments 0, 2 and 1, which go unchanged to the superclass
     * constructor.
     */
    public static final AnchorFromOperation DEFAULT = new AnchorFromOperation(0, 2, 1);

    @Override
    public final void apply(ParamsHolder params, OperationContext context, ExpressionBuilder builder, Ledger ledger) {
        Anchor anchor = ((Anchor) params.getParam(1));
        FromValue fromValue = ((FromValue) params.getParam(0));
        builder.open();
        // Calling getClass() on a null reference throws NullPointerException, so a missing from
        // value fails here, before resolve is reached.
        fromValue.getClass();
        builder.emit(anchor, anchor.resolve(fromValue));
        builder.close();
    }

    @Override
    public final String getParamName(int param) {
        if (param == 0) {
            return "anchor";
        }
        if (param == 1) {
            return "from";
        }
        return super.getParamName(param);
    }

    public AnchorFromOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
