/*
 * Adapts a SuspendBlock to a one-argument function. invoke passes its argument to the block as a
 * Continuation and returns Unit, dropping whatever the block produces. Two wrappers are equal when
 * their blocks are equal, and hashCode is built from the block's hash, so equal wrappers hash
 * alike.
 */
package unnamed;

import java.io.Serializable;

public final class ContinuationWrapper implements Function1, SerializableMarker, Serializable {
    public final SuspendBlock block;

    public ContinuationWrapper(SuspendBlock suspendBlock) {
        this.block = suspendBlock;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContinuationWrapper) {
            ContinuationWrapper continuationWrapper = (ContinuationWrapper) obj;
            if (this.block.equals(continuationWrapper.block) && SuspendBlock.class.equals(SuspendBlock.class)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        this.block.invoke((Continuation) obj);
        return Unit.INSTANCE;
    }

    public final int hashCode() {
        int i = this.block.hashCode() * 31;
        // The terms after the block hash are the same for every instance, so the result varies
        // only with the block.
        return (((((SuspendBlock.class.hashCode() + i) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    public final String toString() {
        return LambdaRenderer.renderLambdaToString(this);
    }
}
