package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8's name for a composition local as the files hold it (go1.a, gk.a): a ThemeLocalKey.
 */
public class wf1 extends ThemeLocalKey {
    public wf1(ProvidableCompositionLocal<Object> local) {
        super(local);
    }
}
