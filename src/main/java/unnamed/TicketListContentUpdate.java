/*
 * Holds the arguments of one ticketListContent call so Compose can run that composable again with
 * the composer it is handed whenever the scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.ticketListContent: runs it again with the same arguments.
 */
public final class TicketListContentUpdate implements Function2<Object, Object, Object> {
    private final long accentColor;
    private final long secondaryColor;
    private final int refreshKey;
    private final ValueHandler onOpenTicket;
    private final ClickCallback onNewTicket;
    private final ClickCallback onExit;
    private final int changed;

    /**
     * The order of arguments is the order the restart passes them on, so the two longs and the two
     * ClickCallbacks must not be swapped: the compiler would accept it.
     */
    public TicketListContentUpdate(long accentColor, long secondaryColor, int refreshKey, ValueHandler onOpenTicket, ClickCallback onNewTicket, ClickCallback onExit, int changed) {
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
        this.refreshKey = refreshKey;
        this.onOpenTicket = onOpenTicket;
        this.onNewTicket = onNewTicket;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        // OR-ing 1 sets the force bit so the body runs even if every argument compares equal;
        // updateChangedFlags adapts the remaining bits saved from the earlier call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.ticketListContent(accentColor, secondaryColor, refreshKey, onOpenTicket, onNewTicket, onExit, composer, flags);
        return Unit.INSTANCE;
    }
}
