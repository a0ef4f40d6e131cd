/*
 * Saved frame for a suspending call into SuspendingCalls.run, keeping the call's target, argument,
 * last result and label so the call can be re-entered after it suspends.
 */
package unnamed;

public final class CoroutineStateMachine extends ContinuationImpl {
    public CallTarget target;
    public CallArgument argument;
    public Object result;
    public int label;

    public CoroutineStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label; run
        // then receives a null target, a null argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return SuspendingCalls.run(null, null, this);
    }
}
