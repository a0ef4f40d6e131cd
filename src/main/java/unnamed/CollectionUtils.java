/*
 * Java entry points for Kotlin collection helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Static helpers that R8 merged into one class: Kotlin's collection toArray and List.getOrNull.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * Fills the given array when it is large enough, otherwise allocates a new one of the same
     * component type, as Collection.toArray(T[]) does.
     */
    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /**
     * Returns null instead of throwing when index is negative or not below the list size; the
     * index comes first in the argument order.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
