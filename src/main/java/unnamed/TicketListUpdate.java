/*
 * Holds the arguments of one ticketList call so Compose can run that composable again with the
 * composer it is handed when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.ticketList: runs it again with the same arguments.
 */
public final class TicketListUpdate implements Function2<Object, Object, Object> {
    private final long accentColor;
    private final long secondaryColor;
    private final int ticketId;
    private final int refreshCounter;
    private final ClickCallback onExit;
    private final ValueHandler onOpenTicket;
    private final int changed;

    /**
     * The constructor takes onExit before onOpenTicket and ticketId before refreshCounter,
     * matching ticketList's parameter order; the same-typed pairs would compile if swapped.
     */
    public TicketListUpdate(long accentColor, long secondaryColor, int ticketId, int refreshCounter, ClickCallback onExit, ValueHandler onOpenTicket, int changed) {
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
        this.ticketId = ticketId;
        this.refreshCounter = refreshCounter;
        this.onExit = onExit;
        this.onOpenTicket = onOpenTicket;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        // Bit 0 forces the re-run; updateChangedFlags converts the bits saved from the earlier
        // call into the form expected on a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.ticketList(accentColor, secondaryColor, ticketId, refreshCounter, onExit, onOpenTicket, composer, flags);
        return Unit.INSTANCE;
    }
}
