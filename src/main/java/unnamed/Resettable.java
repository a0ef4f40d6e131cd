package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The project's name for a DisposableEffect's result: reset() runs when the effect leaves.
 */
public interface Resettable extends DisposableEffectResult {
    void reset();

    @Override
    default void dispose() {
        reset();
    }
}
