/*
 * Adapts a UnaryFunction to DoubleUnaryOperator by boxing the argument and unboxing the Number
 * result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int variant;
    public final UnaryFunction function;

    public DoubleFunctionAdapter(UnaryFunction function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // Every variant does the same thing. A non-Number result throws ClassCastException, and a
        // null result throws NullPointerException.
        switch (this.variant) {
            case 0:
                return ((Number) this.function.invoke(operand)).doubleValue();
            default:
                return ((Number) this.function.invoke(operand)).doubleValue();
        }
    }
}
