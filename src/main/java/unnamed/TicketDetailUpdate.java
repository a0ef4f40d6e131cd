/*
 * Holds the arguments of one ticketDetail call so Compose can run that composable again when its
 * scope is invalidated, with the composer it is handed at that time.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.ticketDetail: runs it again with the same arguments.
 */
public final class TicketDetailUpdate implements Function2<Object, Object, Object> {
    private final long accentColor;
    private final long secondaryColor;
    private final int ticketId;
    private final int refreshCounter;
    private final ClickCallback onBack;
    private final int changed;

    public TicketDetailUpdate(long accentColor, long secondaryColor, int ticketId, int refreshCounter, ClickCallback onBack, int changed) {
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
        this.ticketId = ticketId;
        this.refreshCounter = refreshCounter;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        // The second argument is not read; the forced re-run comes from the flag bit set below.
        ComposeHost composer = (ComposeHost) composerArg;
        // OR-ing 1 sets bit 0, which tells the composable to run even if no argument changed;
        // updateChangedFlags then adjusts the saved per-argument bits for a restart. The fields
        // must be passed in the target's parameter order, since the two colour longs would compile
        // swapped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.ticketDetail(accentColor, secondaryColor, ticketId, refreshCounter, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
