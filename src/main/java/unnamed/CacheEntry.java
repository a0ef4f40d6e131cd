/*
 * A plain record pairing a state key with its registry; key and registry are fixed at
 * construction, and only the flag can change afterwards.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * One entry of a saveable state holder: its key, whether its values are kept, and the registry
 * that holds them (CacheEntryResetter saves them when the entry leaves).
 */
public final class CacheEntry {
    public final Object key;
    public boolean hasValue = true;
    public final SaveableStateRegistry node;

    public CacheEntry(Object key, SaveableStateRegistry node) {
        this.key = key;
        this.node = node;
    }
}
