/*
 * Adapts any kotlinx.coroutines scope to Scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The project's name for a kotlinx.coroutines CoroutineScope; of() gives one over a real scope.
 */
public interface Scope extends CoroutineScope, TaskScope, CoroutineScopeHandle {
    static Scope of(CoroutineScope scope) {
        // An existing Scope comes back unchanged; any other scope gets a wrapper that reports its
        // coroutine context.
        return scope instanceof Scope ? (Scope) scope : scope::getCoroutineContext;
    }
}
