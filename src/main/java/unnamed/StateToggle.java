/*
 * A click handler that writes a Boolean into the given state; the kind picks true, false or a
 * flip.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Sets a flag state, by kind: 20 and 22 show a dialog (close ticket, new ticket), 21 and 25 hide
 * it, 24 turns the flag over (closed tickets shown or hidden).
 */
public final class StateToggle implements ClickCallback {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 20:
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 24:
                // Flips the current value, e.g. true becomes false; the state must already hold a
                // Boolean.
                state.setValue(!(Boolean) state.getValue());
                break;
            // Every other kind, 21 and 25 included, writes false.
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
