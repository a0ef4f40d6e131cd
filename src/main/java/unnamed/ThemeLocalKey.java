package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function0;

/**
 * A theme composition local (staticCompositionLocalOf) made from its default-value factory.
 */
public final class ThemeLocalKey extends LocalKey {
    @SuppressWarnings("unchecked")
    public ThemeLocalKey(Function0<?> defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory));
    }
}
