/*
 * Stores the colour, the two callbacks and the changed mask of one newTicketForm call so that
 * invoke can run that call again on demand. Each run casts the composer and passes the same
 * arguments to SupportScreens.newTicketForm.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.newTicketForm: runs it again with the same arguments.
 */
public final class NewTicketFormUpdate implements Function2<Object, Object, Object> {
    private final long accentColor;
    private final ValueHandler onCreated;
    private final ClickCallback onDismiss;
    private final int changed;

    public NewTicketFormUpdate(long accentColor, ValueHandler onCreated, ClickCallback onDismiss, int changed) {
        this.accentColor = accentColor;
        this.onCreated = onCreated;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        // ORing in 1 sets bit 0 of the changed mask before updateChangedFlags adjusts it for the
        // rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.newTicketForm(accentColor, onCreated, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
