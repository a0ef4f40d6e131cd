/*
 * Callback answering a yes-or-no question about a ScrollRange. Variant 0 checks whether current is
 * above zero; any other variant checks whether current is below maximum.
 */
package unnamed;

public final class ComparisonAction extends LambdaBase implements Callback {
    public final int variant;
    public final ScrollRange operands;

    public ComparisonAction(ScrollRange operands, int variant) {
        super(0);
        this.variant = variant;
        this.operands = operands;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Example: current 0 and maximum 300 gives false here and true in the other
                // branch.
                return this.operands.current.floatValue() > 0.0F;
            default: {
                ScrollRange operands = this.operands;
                return operands.current.floatValue() < operands.maximum.floatValue();
            }
        }
    }
}
