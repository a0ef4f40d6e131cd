package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8's name for the pager's ComposableSingletons: the label of its skip button (c_2).
 */
public final class ua0 {
    public static final xl c_2 = xl.instance(-1190243052, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        // the colour is given; the other arguments keep their defaults
        TextComposable.text("رد شدن", null, ak.c(0.7f, ak.d), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 97450);
        return Unit.INSTANCE;
    });

    private ua0() {
    }
}
