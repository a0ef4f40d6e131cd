/*
 * Single-method type taking a value and a Continuation, returning an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
   Object invoke(Object value, Continuation continuation);
}
