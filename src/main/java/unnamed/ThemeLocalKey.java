package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A composition local as the files hold it: read with ComposerImpl.consume (or k), provided
 * through {@link #local}. wf1 is R8's name for it.
 */
public class ThemeLocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public ThemeLocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }
}
