/*
 * Continuation for a suspended SuspendStepRunner.run call; on resume it stores the result, flags
 * the label and calls run again.
 */
package unnamed;

public final class SuspendStep extends ContinuationImpl {
   public SuspendStep(Continuation completion) {
      super(completion);
   }

   public int label;
   public Object sourceState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.sourceState = result;
      this.label |= Integer.MIN_VALUE;
      SuspendStepRunner.run(null, null, this);
      // Always reports suspended to its caller, whatever run did.
      return CoroutineSuspendMarker.COROUTINE_SUSPENDED;
   }
}
