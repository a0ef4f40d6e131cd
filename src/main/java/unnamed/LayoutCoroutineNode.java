/*
 * ChainedFlow step that runs a stored three-argument suspend block. create copies it with a new
 * handler, priority and category, and collectTo runs the block through an ActionRunner in a scope.
 */
package unnamed;

public final class LayoutCoroutineNode extends ChainedFlow {
    public final SuspendLambda node;

    public LayoutCoroutineNode(
            SuspendFunction3 block,
            Dispatcher dispatcher,
            CoroutineContextRef handler,
            int priority,
            int category) {
        super(dispatcher, handler, priority, category);
        // The block must also be a SuspendLambda, or this cast throws ClassCastException.
        this.node = (SuspendLambda) block;
    }

    @Override
    public final ChainedFlow create(CoroutineContextRef handler, int priority, int category) {
        return new LayoutCoroutineNode((SuspendFunction3) this.node, this.upstream, handler, priority, category);
    }

    @Override
    public final Object collectTo(SuspendFunction function, ContinuationImpl continuation) {
        Object result = RuntimeHelpers.runInScope(new ActionRunner(this, function, null), continuation);
        // The suspension marker is passed on so the caller suspends; any other result is replaced
        // by Unit.
        if (result == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
