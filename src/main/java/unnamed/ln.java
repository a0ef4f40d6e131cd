package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * R8's name for the remembered holder of a composition's coroutine scope (rememberCoroutineScope):
 * the real canceller ends the scope when the holder leaves the composition.
 */
public final class ln implements RememberObserver {
    public final CoroutineScope d;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public ln(CoroutineScope d) {
        this.d = d;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(d);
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
