/*
 * Passes a ProvidableCompositionLocal straight to ThemeLocalKey's constructor and adds no behavior
 * of its own.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The project's name for a composition local as the files hold it (a ThemeLocalKey); read with
 * ComposerImpl.readLocal or consume.
 */
public class LocalKey extends ThemeLocalKey {
    public LocalKey(ProvidableCompositionLocal<Object> local) {
        super(local);
    }
}
