/*
 * Suspension state for a call into fj1.b: on resume, m stores the result, flags label and calls
 * fj1.b again with itself.
 */
package unnamed;

public final class StateCollectionContinuation extends xo {
    public Object result;
    public int label;
    public oi1 sink;
    public boolean started;
    public jz0 collector;

    public StateCollectionContinuation(wo completion) {
        super(completion);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        int val = this.label;
        // Sets bit 31: label 1 becomes 0x80000001, which is -2147483647 as an int.
        label = val | 0x80000000;
        return fj1.b(null, false, null, this);
    }
}
