/*
 * Pads a modifier by the system-bar insets read in the current composition. invoke casts its first
 * two arguments to Modifier and Composer and returns windowInsetsPadding with
 * WindowInsets.systemBars. invoke ignores the changed argument, arity and kind, so every instance
 * pads the same way.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * A composed modifier's lambda (arity 3: modifier, composer, changed). The pager's kind
 * pads by the system bars, as Modifier.systemBarsPadding() does.
 */
public final class SystemBarsPadding implements Function3<Object, Object, Object, Object> {
    public final int arity;
    public final int kind;

    public SystemBarsPadding(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return WindowInsetsPaddingKt.windowInsetsPadding((Modifier) modifier,
                WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, (Composer) composer, 6));
    }
}
