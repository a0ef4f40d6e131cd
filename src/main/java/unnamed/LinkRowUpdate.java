/*
 * Holds the arguments of one SupportScreens.linkRow call and replays that call when Compose asks
 * the scope to recompose. Nothing is recomputed between runs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.linkRow: runs it again with the same arguments.
 */
public final class LinkRowUpdate implements Function2<Object, Object, Object> {
    private final int changed;
    private final String label;
    private final String path;

    public LinkRowUpdate(int changed, String label, String path) {
        this.changed = changed;
        this.label = label;
        this.path = path;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        // Setting the lowest bit forces linkRow's body to run rather than skip, and
        // updateChangedFlags adapts the stored flags for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.linkRow(label, path, composer, flags);
        return Unit.INSTANCE;
    }
}
