/*
 * Keeps the saved fields of a suspended OuterScope.resume call; invokeSuspend stores the result
 * and calls resume again with this object.
 */
package unnamed;

public final class OuterContinuation extends ContinuationImpl {
   public OuterScope scope;
   public ScopeValue savedValue;
   public ScopeState savedState;
   public Object result;
   public int label;
   public final OuterScope outer;

   public OuterContinuation(OuterScope outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call when resume reads the
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return OuterScope.resume(this.outer, null, this);
   }
}
