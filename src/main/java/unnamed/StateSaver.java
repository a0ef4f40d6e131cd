/*
 * Supplies a saved-state Bundle for a registry. The bundle starts as a copy of any state restored
 * earlier, so keys that were not consumed are saved again. The provider registry comes from
 * MainActivity through a lazy value, built on first use rather than at construction.
 */
package unnamed;

import android.os.Bundle;

import com.ixmevan.smartdriver.MainActivity;

import java.util.Iterator;
import java.util.Map;

public final class StateSaver implements SavedStateProvider {
    public final SavedStateRegistry registry;
    public boolean restored;
    public Bundle restoredState;
    public final LazyValue providerRegistry;

    public StateSaver(SavedStateRegistry savedStateRegistry, MainActivity mainActivity) {
        this.registry = savedStateRegistry;
        ProviderInitializer initializer = new ProviderInitializer(29, mainActivity);
        this.providerRegistry = new LazyValue(initializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle savedState = this.restoredState;
        if (savedState != null) {
            // putAll copies the entries into the fresh bundle, so later changes to it leave
            // restoredState as it was.
            bundle.putAll(savedState);
        }
        Iterator it = ((ProviderRegistry) this.providerRegistry.getValue()).providers.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            ((SavedProvider) entry.getValue()).getClass();
            throw null;
        }
        // The flag is cleared each time state is saved through this path.
        this.restored = false;
        return bundle;
    }
}
