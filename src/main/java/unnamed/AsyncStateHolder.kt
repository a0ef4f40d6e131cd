/*
 * Holds a float value source, three pending slots, a completion signal and two state cells, and
 * runs a three-step suspending wait in awaitReady. First it runs a HolderScopeLambda of kind 0 in
 * a coroutine scope. Next it sets busyState to true and suspends until the completion signal
 * leaves its incomplete state. Last it runs a HolderScopeLambda of kind 1. The frame's label
 * records which step to resume at, and frame.holder carries this holder across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AsyncStateHolder(
    var source: ValueSource,
    val threshold: Float,
    val enabled: Boolean
) {
    var lastValue: Float? = null
    var dataSource: ValueSource? = null
    val pendingA: PendingSlot = CommonUtils.newPendingSlot()
    val pendingB: PendingSlot = CommonUtils.newPendingSlot()
    val pendingC: PendingSlot = CommonUtils.newPendingSlot()
    /**
     * This is the signal that awaitReady waits on between its two scope steps; its progress is
     * read through currentState.
     */
    val completion = CompletionSignal(true).apply { attachParent(null) }
    val busyState: StateCell = DpValues.mutableStateOf(false, StatePolicies.neverEqual)
    val readyState: StateCell = DpValues.mutableStateOf(false, StatePolicies.neverEqual)

    fun awaitReady(continuation: ContinuationFrame): Any? {
        val frame: AwaitReadyFrame
        // A frame that comes back on resume has the sign bit set in its label, and clearing that
        // bit reuses the frame. Any other continuation is wrapped in a new AwaitReadyFrame.
        if (continuation is AwaitReadyFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitReadyFrame(this, continuation)
        }
        val result = frame.result
        val holder: AsyncStateHolder
        var awaited = false
        when (frame.label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                frame.holder = this
                frame.label = 1
                if (ScopeSupport.coroutineScope(HolderScopeLambda(this, null, 0), frame) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                holder = this
            }
            1 -> {
                holder = frame.holder!!
                CoroutineSupport.throwOnFailure(result)
            }
            2 -> {
                holder = frame.holder!!
                CoroutineSupport.throwOnFailure(result)
                // Resuming at label 2 means the wait on the completion signal has already
                // finished, so the wait loop is skipped.
                awaited = true
            }
            3 -> {
                CoroutineSupport.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!awaited) {
            holder.busyState.setValue(true)
            val signal = holder.completion
            frame.holder = holder
            frame.label = 2
            // Waits for the completion signal, suspending while it is still incomplete
            while (true) {
                val state = signal.currentState()
                val outcome: Any?
                if (state !is IncompleteState) {
                    if (state is FailedState) throw state.cause
                    outcome = ScopeSupport.unboxState(state)
                } else {
                    // A negative tryStart result means the state changed in the meantime, so the
                    // loop reads it again.
                    if (signal.tryStart(state) < 0) continue
                    val waiter = AwaitWaiter(ContinuationSupport.intercepted(frame), signal)
                    waiter.initCancellability()
                    // A CompletionResumer resumes the waiter when the signal completes, and
                    // cancelling the waiter disposes that completion handler.
                    val handle = signal.invokeOnCompletion(false, true, CompletionResumer(1, waiter))
                    waiter.invokeOnCancellation(HandleDisposer(0, handle))
                    outcome = waiter.getResult()
                }
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                break
            }
        }
        // holder is cleared before the last step because a resume at label 3 returns Unit without
        // needing it.
        frame.holder = null
        frame.label = 3
        val scopeResult = ScopeSupport.coroutineScope(HolderScopeLambda(holder, null, 1), frame)
        if (scopeResult != COROUTINE_SUSPENDED) return Unit
        return COROUTINE_SUSPENDED
    }
}
