/*
 * Both maps keep insertion order, so iterating either one gives keys in the order they were first
 * added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saveable state holder's maps: the saved values by key, and the entries now in use.
 */
public final class PendingKeys {
    public final Map cacheMap = new LinkedHashMap();
    public final Map keys = new LinkedHashMap();
}
