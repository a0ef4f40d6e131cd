/*
 * Writes each value the field reports straight into its MutableState and returns Unit. invoke
 * never reads tag, so instances differ only in which state they write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's change handler: writes the new text into its state. The tag tells the card's
 * fields apart (7 name, 8 phone, 9 license key, 10 referral code).
 */
public final class TextFieldChange implements Function1 {
    public final MutableState state;
    public final int tag;

    public TextFieldChange(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
