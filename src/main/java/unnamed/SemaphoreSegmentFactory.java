/*
 * A function reference object, shared through INSTANCE, that builds a new SemaphoreSegment from a
 * long id and the previous segment, passing 0 as the third constructor argument. The arity 2 given
 * to the reference matches the two arguments invoke takes.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReference implements ComposeFunction {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegmentUtils.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument may be any Number, and it is narrowed to long.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreSegmentUtils.segmentSize;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
