package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The project's name for Kotlin's suspend lambda base (kotlin.coroutines.jvm.internal.SuspendLambda);
 * the files write create with the completion first.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create(completion, value);
    }
}
