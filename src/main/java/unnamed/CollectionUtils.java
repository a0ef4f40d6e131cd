package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Static helpers that R8 merged into one class: Kotlin's collection toArray.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
