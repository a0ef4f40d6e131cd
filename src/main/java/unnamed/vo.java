package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * R8's name for a kotlinx.coroutines CoroutineScope.
 */
public interface vo extends CoroutineScope {
}
