package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A text field's change handler: writes the new text into its state. The tag tells the card's
 * fields apart (7 name, 8 phone, 9 license key, 10 referral code).
 */
public final class ui0 implements d30 {
    public final MutableState state;
    public final int tag;

    public ui0(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object g(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
