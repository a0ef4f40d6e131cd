/*
 * Saved state for one suspended run of a SuspendingTask. Resuming stores the outcome in result,
 * sets the sign bit of labelBits, and re-enters the owner's run with this object as its
 * continuation and null for the other two arguments.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final SuspendingTask owner;

    public ScopeFunction coroutineScope;
    public Task task;
    public SuspendingTask stateMachine;
    public float progress;

    public ContinuationState(SuspendingTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sign bit marks that the owner is being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
