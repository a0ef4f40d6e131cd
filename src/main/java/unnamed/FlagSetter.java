/*
 * A one-argument handler that, given a ticket id, clears the boolean flag state and stores that id
 * in the int state that selects the ticket to open.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * A new ticket was made: the dialog's flag is cleared and the ticket with the id given opens.
 */
public final class FlagSetter implements ValueHandler {
    public final ValueState flag;
    public final int kind;
    public final MutableIntState openTicket;

    public FlagSetter(ValueState flag, int kind, MutableIntState openTicket) {
        this.flag = flag;
        this.kind = kind;
        this.openTicket = openTicket;
    }

    @Override
    public Object invoke(Object ticketId) {
        flag.setValue(Boolean.FALSE);
        // The argument must be a non-null Integer: any other type fails the cast, and null fails
        // when unboxed.
        openTicket.setIntValue((Integer) ticketId);
        return Unit.INSTANCE;
    }
}
