/*
 * Fixes the argument order of create for subclasses. The base's create(value, completion) is final
 * and forwards to create(completion, value), which subclasses override.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The project's suspend lambda: Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal), whose
 * subclasses write create with the continuation first. Run one with TaskLauncher.runTask.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** Lambdas of more than one argument are not created this way (as in Kotlin's SuspendLambda). */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Swaps the arguments. A subclass that does not override the other form makes this throw.
        return create(completion, value);
    }
}
