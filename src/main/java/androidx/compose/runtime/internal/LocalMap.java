package androidx.compose.runtime.internal;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The project's name for the composition-local map the composer hands out; {@link LocalMapAdapter} implements it.
 */
public interface LocalMap extends CompositionLocalMap {
}
