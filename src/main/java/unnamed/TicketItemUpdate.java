/*
 * Holds the arguments of one ticketItem call so Compose can recompose that single ticket row
 * again, with the composer it is handed, when the row's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.ticketItem: runs it again with the same arguments.
 */
public final class TicketItemUpdate implements Function2<Object, Object, Object> {
    private final TicketSummary ticketSummary;
    private final long accentColor;
    private final long cardColor;
    private final ClickCallback onClick;
    private final int changed;

    public TicketItemUpdate(TicketSummary ticketSummary, long accentColor, long cardColor, ClickCallback onClick, int changed) {
        this.ticketSummary = ticketSummary;
        this.accentColor = accentColor;
        this.cardColor = cardColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        // Bit 0 forces the re-run and updateChangedFlags adjusts the stored bits for a restart;
        // accentColor and cardColor are both long, so swapping them here would compile but show
        // the wrong colours.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.ticketItem(ticketSummary, accentColor, cardColor, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
