/*
 * Walks a list of actions in invokeAll, then passes the collector the current value of a state
 * built from the initial value, plus the result of Snapshots.checkContext.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SequentialInvoker(
    val actions: List<ContinuationBase>,
    initial: Any?,
    val config: SequenceConfig,
    context: OperationContext,
    val collector: (InvocationResult) -> Unit,
    unused: InvokerSettings?
) : ValueSource {

    val state = DpValues.createState(initial, ExecutionRegion.DEFAULT)
    override val value: Any? get() = state.value
    var running = true

    suspend fun invokeAll() {
        var error: Throwable? = null
        try {
            // Only touches each action, which fails on a null element
            for (action in actions) {
                action.javaClass
            }
        } catch (t: Throwable) {
            error = t
        }
        val cancelled = Snapshots.checkContext(coroutineContext)
        running = false
        collector(InvocationResult(state.value, cancelled))
        // A caught error is rethrown only after the collector has run, so the result is reported
        // even when the walk fails.
        if (error != null) throw error
    }
}
