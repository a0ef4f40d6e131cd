/*
 * Lets a remembered slot own a composition's coroutine scope: every RememberObserver callback is
 * forwarded to the runtime's canceller, which cancels the scope once the holder is forgotten or
 * abandoned. The callbacks fire only if the holder itself is stored in a slot, for example through
 * updateRememberedValue.
 */
package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * The remembered holder of a composition's coroutine scope (rememberCoroutineScope):
 * the real canceller ends the scope when the holder leaves the composition.
 */
public final class CoroutineScopeHolder implements RememberObserver {
    public final CoroutineScope scope;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public CoroutineScopeHolder(CoroutineScope scope) {
        this.scope = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
