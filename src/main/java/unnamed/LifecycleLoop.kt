/*
 * Sends lifecycle events to lifecycleOwner. A positive startDelay sends START at once. Otherwise
 * it sends STOP after ComposeEquality.delay(0L), and STOP_AND_RESET_REPLAY_CACHE only after a
 * Long.MAX_VALUE delay.
 */
package unnamed

class LifecycleLoop(
    private val host: SubscriptionPolicy
) {
    suspend operator fun invoke(lifecycleOwner: SuspendFunction, startDelay: Int) {
        if (startDelay > 0) {
            lifecycleOwner.invoke(LifecycleEvent.START)
        } else {
            ComposeEquality.delay(0L)
            lifecycleOwner.invoke(LifecycleEvent.STOP)
            ComposeEquality.delay(Long.MAX_VALUE)
            lifecycleOwner.invoke(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
