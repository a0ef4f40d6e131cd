package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The project's name for a kotlinx.coroutines CoroutineScope; Scope extends it.
 */
public interface CoroutineScopeHandle extends CoroutineScope {
}
