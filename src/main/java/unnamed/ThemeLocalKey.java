/*
 * Wraps a ProvidableCompositionLocal of Object so one key type can be passed around and provided;
 * the second constructor builds a static local from a default-value factory and delegates to the
 * first.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * A composition local as the files hold it: read with ComposerImpl.consume (or k), provided
 * through {@link #local}. LocalKey is another of the files' names.
 */
public class ThemeLocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public ThemeLocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    /** A theme local (staticCompositionLocalOf) made from its default-value factory. */
    @SuppressWarnings("unchecked")
    public ThemeLocalKey(Function0<?> defaultFactory) {
        // The unchecked cast only widens the factory's result type to Object; because the local is
        // static, changing the provided value recomposes the whole providing content rather than
        // only its readers.
        this(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory));
    }
}
