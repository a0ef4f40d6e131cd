/*
 * Holds the arguments of one SupportScreens.messageBubble call: the message, both packed colors
 * and the caller's changed flags. It replays that call unchanged whenever Compose restarts the
 * scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.messageBubble: runs it again with the same arguments.
 */
public final class MessageBubbleUpdate implements Function2<Object, Object, Object> {
    private final TicketMessage ticketMessage;
    private final long accentColor;
    private final long bubbleColor;
    private final int changed;

    public MessageBubbleUpdate(TicketMessage ticketMessage, long accentColor, long bubbleColor, int changed) {
        this.ticketMessage = ticketMessage;
        this.accentColor = accentColor;
        this.bubbleColor = bubbleColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        // Setting the lowest bit forces messageBubble to run rather than skip. updateChangedFlags
        // adapts the stored flags for the restart, and the force argument Compose passes in is not
        // read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.messageBubble(ticketMessage, accentColor, bubbleColor, composer, flags);
        return Unit.INSTANCE;
    }
}
