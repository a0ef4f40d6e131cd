/*
 * Runs one animation session on stateHolder and reports how it ended. It sets the animatable's
 * previousValue from the converted input, sets the retry target and marks the speed state true. It
 * then builds a DownloadState from the animatable's current fields. That session, retryPolicy, the
 * timeout and a StateUpdater go to CoroutineUtils.runAnimation, and the ResultFlag shared with the
 * updater decides the end reason.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimedCollector(
    private val stateHolder: AnimationState,
    private val input: Any?,
    private val retryPolicy: RetryPolicy,
    private val timeoutMillis: Long,
    private val block: Function1<Any?, Any?>
) {
    suspend operator fun invoke(): DownloadResult {
        val state = this.stateHolder
        try {
            state.animatable.previousValue = state.normalizeSpeed.convert(this.input)
            state.initialRetryCount.setValue(retryPolicy.target)
            state.currentSpeedState.setValue(true)
            val current = state.animatable
            val value = current.valueState.getValue()
            val snapshot = Snapshots.copy(current.previousValue)
            val moveIncrement = current.moveIncrement
            val lastFrameTime = current.lastFrameTime
            val currentSession = DownloadState(current.saveState, value, snapshot, moveIncrement, Long.MIN_VALUE, lastFrameTime)
            val resultFlag = ResultFlag()
            val timeout = this.timeoutMillis
            val stateUpdater = StateUpdater(state, currentSession, this.block, resultFlag, 0)
            CoroutineUtils.runAnimation(currentSession, retryPolicy, timeout, stateUpdater)
            // 1 when the flag was raised while running, 2 otherwise
            val endReason = if (!resultFlag.isSet) 2 else 1
            // endAnimation is called on normal completion here and on cancellation below.
            AnimationState.endAnimation(state)
            return DownloadResult(endReason, 0, currentSession)
        } catch (e: CancellationException) {
            AnimationState.endAnimation(state)
            throw e
        }
    }
}
