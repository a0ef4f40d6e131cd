/*
 * A coroutine context element that callers can also close explicitly.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineHandle extends CoroutineContext.Element {
   void close();
}
