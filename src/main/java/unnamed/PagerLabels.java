/*
 * Holds the skip button's label as one shared composable lambda. It is created once when the class
 * loads, so every composition reuses the same instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The pager's composable singletons: the label of its skip button.
 */
public final class PagerLabels {
    /**
     * Static and final, so all callers share this lambda object and it is never rebuilt.
     */
    public static final ComposableLambdaAdapter SKIP = ComposableLambdaAdapter.instance(-1190243052, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        // the colour is given; the other arguments keep their defaults
        TextComposable.text("رد شدن", null, ColorDefaults.withAlpha(0.7f, ColorDefaults.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 97450);
        return Unit.INSTANCE;
    });

    private PagerLabels() {
    }
}
