/*
 * Suspension frame for SuspendingOwner.execute. Its fields keep that call's locals and a resume
 * label between suspensions. invokeSuspend stores the result, sets the top bit of label, and calls
 * execute again with this frame and null for the other arguments, so execute continues from the
 * state stored here.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {

    public SuspendingOwner L$0;
    public Object L$1;
    public PendingValue L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SuspendingOwner this$0;

    public SuspendContinuation(SuspendingOwner owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingOwner.execute(this.this$0, null, null, this);
    }

}
