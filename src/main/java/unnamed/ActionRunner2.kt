/*
 * Hands one incoming event to an EventCollector as a two-argument suspending lambda. When kind is
 * 0 the event is wrapped in a ValueEventWrapper; otherwise it is passed on unchanged. invoke
 * builds a fresh instance through create, which stores the first argument as receiver, then starts
 * it. invokeSuspend makes at most one collect call and finishes on the resume that follows it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionRunner2(
    val collector: EventCollector,
    completion: Continuation,
    val kind: Int
) : SuspendLambda(2, completion), ComposeFunction {
    /**
     * 0 before the collect call and 1 once it has been issued; any other value on entry is
     * rejected.
     */
    var resumeLabel = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation, p1) as ActionRunner2).invokeSuspend(
            Unit
        )
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        // Any kind other than 0 is normalised to 1 in the new instance.
        val runner = when (kind) {
            0 -> ActionRunner2(collector, completion, 0)
            else -> ActionRunner2(collector, completion, 1)
        }
        runner.receiver = value
        return runner
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    CoroutineSupport.throwOnFailure(result)
                    return Unit
                }
                CoroutineSupport.throwOnFailure(result)
                val event = receiver as ValueEvent
                resumeLabel = 1
                // resumeLabel is set before collect so that a later resume goes straight to
                // completion instead of collecting twice.
                if (collector.collect(ValueEventWrapper(event), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            else -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    CoroutineSupport.throwOnFailure(result)
                    return Unit
                }
                CoroutineSupport.throwOnFailure(result)
                val event = receiver as Event
                resumeLabel = 1
                if (collector.collect(event, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
