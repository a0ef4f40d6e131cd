package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8's name for a composition local as the files hold it (go1.a, gk.a); read with
 * ComposerImpl.k, provided through {@link #local}.
 */
public class wf1 {
    public final ProvidableCompositionLocal<Object> local;

    public wf1(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }
}
