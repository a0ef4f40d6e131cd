/*
 * Stores whatever value invoke receives into the ValueState and returns Unit; invoke ignores kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * A text field's change handler: stores the text typed.
 */
public final class TextStateSetter implements ValueHandler {
    public final ValueState state;
    public final int kind;

    public TextStateSetter(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
