/*
 * Function with no arguments that reads the held ValueHolder and returns the value passed through
 * ValueConversions.convert.
 */
package unnamed;

public final class StateLambda extends LambdaBase implements Function0 {

    public final int index;
    public final ValueHolder state;

    public StateLambda(ValueHolder state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both cases run the same read and conversion, so index does not change the result.
        switch (this.index) {
            case 0:
                return ValueConversions.convert(this.state.read());
            default:
                return ValueConversions.convert(this.state.read());
        }
    }
}
