/*
 * Wraps an upstream object held in flow, together with a context, capacity and overflow setting.
 * Collecting hands the collector and frame straight to flow.collect.
 */
package unnamed;

public final class ForwardingSuspendFunction extends Collector {
    public ForwardingSuspendFunction(Dispatcher flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Collector create(CoroutineContext context, int capacity, int onBufferOverflow) {
        // Re-creating with new settings wraps the same upstream flow again instead of stacking
        // another stage on top of this one.
        return new ForwardingSuspendFunction(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Dispatcher dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object collectTo(FlowCollector collector, ContinuationImpl frame) {
        Object result = this.flow.collect(collector, frame);
        // The suspension marker is returned unchanged so the caller suspends too; any other result
        // becomes Unit.
        return result == CoroutineSuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
