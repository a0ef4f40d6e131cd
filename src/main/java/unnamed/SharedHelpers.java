/*
 * Wraps a coroutine context as a TaskScope that always reports that same context, so its job
 * governs the scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers that R8 merged into one class.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A scope over the given context, which already holds its job. */
    public static TaskScope createScope(CoroutineContext context) {
        return () -> context;
    }
}
