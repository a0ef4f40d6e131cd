package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The project's name for a kotlinx.coroutines CoroutineScope.
 */
public interface TaskScope extends CoroutineScope {
}
