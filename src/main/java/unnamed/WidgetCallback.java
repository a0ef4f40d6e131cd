/*
 * Dispatches on kind: 4 returns whether the given string does not contain target,
 * case-sensitively; every other kind casts target to MutableIntState, stores the given Integer in
 * it and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * One-argument actions of the support screens, by kind: 3 opens the ticket with the id given;
 * 4 tests a line of a message's text: true unless it holds the attachment's address.
 */
public final class WidgetCallback implements ValueHandler {
    public final int kind;
    public final Object target;

    public WidgetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            // For example, with target x.jpg the line see x.jpg gives false and the line hello
            // gives true.
            return !StringsKt.contains((String) value, (String) target, false);
        }
        ((MutableIntState) target).setIntValue((Integer) value);
        return Unit.INSTANCE;
    }
}
