/*
 * Base for a flow stage that carries a coroutine context, a buffer capacity and an overflow mode
 * on top of an upstream flow. fuse merges a newly requested context, capacity and mode with these
 * and either returns this or asks the subclass's create for a new stage. collect picks how to run
 * the subclass's collectTo. It calls it directly when the merged context equals the collector's,
 * and goes through FlowUtils.V when the two contexts match under ComposableSingletons.v. Otherwise
 * it goes through FlowUtils.k with a CollectFlow. toString shows the upstream flow followed by the
 * settings that differ from their defaults.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Base class for flows that can be fused; it keeps the context, the buffer capacity and the buffer-overflow mode.
 */
public abstract class Collector implements FusibleFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final int onBufferOverflow;

    public final Flow flow;


    /**
     * The values are stored as given, with no range check; fuse and argumentsToString give -3, -2
     * and mode 1 special treatment.
     */
    public Collector(Flow flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.flow = flow;
    }

    public abstract Collector create(
            CoroutineContext context,
            int capacity,
            int onBufferOverflow);

    public Flow dropChannelOperators() {
        return null;
    }

    @Override
    public final Object collect(
            SuspendFunction collector,
            Continuation continuation
    ) {
        // -3 is the capacity used when none was requested
        if (capacity == -3) {
            // continuation.h() supplies the collector's context. If context.j with TwoArgLambda.y
            // gives false, newContext is collectContext.l(context); otherwise
            // CoroutineContextUtils.E builds it from both.
            CoroutineContext collectContext = continuation.h();
            CoroutineContext newContext =
                    !(Boolean) context.j(false, TwoArgLambda.y) ?
                            collectContext.l(context) : CoroutineContextUtils.E(
                            collectContext, context, false);
            if (ComposeEquality.areEqual(newContext, collectContext)) {
                Object collected = collectTo(collector, (ContinuationImpl) continuation);
                // A suspended marker is handed straight back so the caller suspends as well; any
                // other result becomes Unit.a.
                if (collected == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.a;
            }
            if (ComposeEquality.areEqual(
                    newContext.m(ComposableSingletons.v),
                    collectContext.m(ComposableSingletons.v)
            )) {
                CoroutineContext ctx = continuation.h();
                // Collectors that are ChannelMarker1 or ChannelMarker2 pass through unchanged; any
                // other collector is wrapped in a ContextFlow bound to the collector's context.
                SuspendFunction wrapper = collector instanceof ChannelMarker1 || collector instanceof ChannelMarker2 ? collector : new ContextFlow(collector, ctx);
                Object result = FlowUtils.V(
                        newContext,
                        wrapper,
                        FlowUtils.J(newContext),
                        new ActionRunner2(this, null, 1),
                        continuation);
                if (result == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.a;
            }
        }
        // Reached when a capacity was set, or when the contexts differ in a way neither fast path
        // covers.
        Object collected = FlowUtils.k(new CollectFlow(collector, this, null, 2), continuation);
        if (collected == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return collected;
        }
        return Unit.a;

    }

    public abstract Object collectTo(
            SuspendFunction collector,
            ContinuationImpl continuation
    );

    @Override
    public final Flow fuse(
            CoroutineContext context,
            int capacity,
            int onBufferOverflow
    ) {
        // integrated is the requested context with this.context applied through l; the capacity
        // and mode below are merged separately.
        var integrated = context.l(this.context);
        int curCapacity = this.capacity;
        int curBufOverflow = this.onBufferOverflow;

        // capacities are merged only for the default overflow mode (1)
        if (onBufferOverflow == 1) {
            // Example: a stored capacity of 64 with a request of 16 gives 80. A stored
            // Integer.MAX_VALUE plus a request of 1 wraps negative and is clamped back to
            // Integer.MAX_VALUE. A stored -3 keeps the request, a request of -3 or -2 takes the
            // stored value, and a stored -2 keeps any request other than -3.
            if (curCapacity != -3) {
                if (capacity == -3) {
                    capacity = curCapacity;
                } else if (curCapacity != -2) {
                    if (capacity == -2) {
                        capacity = curCapacity;
                    } else {
                        capacity += curCapacity;
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            // With mode 1 the result keeps this stage's mode; any other requested mode replaces it
            // and the requested capacity is used unmerged.
            onBufferOverflow = curBufOverflow;
        }
        // Returning this when context, capacity and mode all match avoids building an identical
        // stage.
        return ComposeEquality.areEqual(integrated, this.context) && capacity == curCapacity &&
                onBufferOverflow == curBufOverflow
                ? this
                : create(integrated, capacity, onBufferOverflow);
    }

    public final String argumentsToString() {
        ArrayList list = new ArrayList(4);
        // Only settings that differ from the defaults EmptyCoroutineContext.d, capacity -3 and
        // mode 1 are added to the list.
        if (this.context != EmptyCoroutineContext.d) {
            list.add("context=" + this.context);
        }

        if (this.capacity != -3) {
            list.add("capacity=" + this.capacity);
        }

        if (this.onBufferOverflow != 1) {
            list.add("onBufferOverflow=".concat(OverflowNames.D(this.onBufferOverflow)));
        }

        return this.getClass().getSimpleName() + '[' + CollectionUtils.n0(list, ", ", null, null, null, 62) + ']';
    }

    @Override
    public final String toString() {
        return flow + " -> " + argumentsToString();
    }


}
