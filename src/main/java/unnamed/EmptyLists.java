/*
 * Exposes Kotlin's emptyList() once, as a constant, so callers share one read-only empty list
 * instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list (emptyList()).
 */
public final class EmptyLists {
    public static final List<Object> EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
