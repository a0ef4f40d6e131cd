package androidx.compose.runtime.internal;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * R8's name for the composition-local map the composer hands out (ComposerImpl.m()): a real
 * CompositionLocalMap that reads through to the composer's own map.
 */
public final class a implements LocalMap {
    public final CompositionLocalMap map;

    public a(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a ? map.equals(((a) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
