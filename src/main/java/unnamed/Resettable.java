/*
 * dispose() calls reset(), which by default calls run(). Implementers override either one, and
 * overriding neither makes disposal do nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The project's name for a DisposableEffect's result: reset() (or run(), the other name the files
 * give it) runs when the effect leaves.
 */
public interface Resettable extends DisposableEffectResult {
    default void reset() {
        run();
    }

    default void run() {
    }

    @Override
    default void dispose() {
        reset();
    }
}
