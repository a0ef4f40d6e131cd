/*
 * Callback that receives a long time value together with a CancellableContinuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public interface OnEventListener {
   void onEvent(long time, CancellableContinuation event);
}
