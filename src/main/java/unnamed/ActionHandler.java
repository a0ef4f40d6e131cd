package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The support screens' back actions, by kind: 3 leaves a ticket for the list (no ticket open, and
 * the list's refresh counter bumped so it reloads); 4 dismisses the new-ticket dialog, unless it
 * is submitting.
 */
public final class ActionHandler implements ClickCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActionHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke() {
        if (kind == 3) {
            ((MutableIntState) first).setIntValue(0);
            MutableIntState refresh = (MutableIntState) second;
            refresh.setIntValue(refresh.getIntValue() + 1);
        } else if (!(Boolean) ((ValueState) second).getValue()) {
            ((Function0) first).invoke();
        }
        return Unit.INSTANCE;
    }
}
