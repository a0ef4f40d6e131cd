/*
 * Wraps the runtime's real scope and registers one forwarding lambda on it at construction. Later
 * updateScope calls only swap the stored block, so each recomposition runs whichever block was set
 * last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart group's scope as endRestartGroup returns it: the block set in {@link #updateBlock}
 * (or through updateScope) is what the runtime runs to recompose the group, handed the composer
 * wrapper.
 */
public final class RecomposeScope implements ScopeUpdateScope {
    public Function2<Object, Object, Object> updateBlock;

    RecomposeScope(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            // Until a block is set, recomposing this group does nothing.
            if (updateBlock != null) {
                updateBlock.invoke(ComposerImpl.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        // Replacing the block rather than registering again keeps a single forwarder on the real
        // scope.
        updateBlock = (Function2) block;
    }
}
