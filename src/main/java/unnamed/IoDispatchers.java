/*
 * Holds Dispatchers.IO in a constant, read once when the class initializes, for work that blocks
 * on I/O.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The project's name for Dispatchers.IO.
 */
public final class IoDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private IoDispatchers() {
    }
}
