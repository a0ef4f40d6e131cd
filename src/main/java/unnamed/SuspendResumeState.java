/*
 * Continuation frame for a suspending call into SuspendEffectWorker: on resume it stores the
 * result, marks itself and calls resumePublicComposition$default again with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase {
    public Object result;
    /**
     * Step state for the worker; resuming only ORs in the sign bit, so the lower 31 bits stay as
     * they were.
     */
    public int label;
    public final SuspendEffectWorker worker;

    public SuspendResumeState(SuspendEffectWorker suspendEffectWorker, ContinuationBase continuation) {
        super(continuation);
        this.worker = suspendEffectWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendEffectWorker.resumePublicComposition$default(this.worker, null, 0.0f, 0.0f, null, this);
    }
}
