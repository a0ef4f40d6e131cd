/*
 * Wraps a CompositionLocalMap so that it can be handed out as a LocalMap, and sends every read
 * straight to the wrapped map.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition-local map the composer hands out (ComposerImpl.currentCompositionLocalMap()): a real
 * CompositionLocalMap that reads through to the composer's own map.
 */
public final class LocalMapAdapter implements LocalMap {
    public final CompositionLocalMap map;

    public LocalMapAdapter(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        // Two adapters are equal when their wrapped maps are equal. Any other object is compared
        // against the wrapped map itself, and hashCode follows the wrapped map to match.
        return other instanceof LocalMapAdapter ? map.equals(((LocalMapAdapter) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
