/*
 * Lets the page count come from a lambda held in snapshot state, so swapping the lambda updates
 * whatever reads pageCount.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * The pager's state as rememberPagerState makes it: a PagerState whose page count
 * is read from a state (pageCountState) the composable refreshes; SAVER saves and restores it.
 */
class SlidesPagerState(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Any?) :
    PagerState(currentPage, currentPageOffsetFraction) {
    @JvmField
    val pageCountState = mutableStateOf(pageCount)

    /**
     * The lambda's result is cast, so it must return an Int.
     */
    override val pageCount: Int get() = pageCountState.value() as Int

    companion object {
        /**
         * Saves the page, the offset clamped to -0.5..0.5 (0.7 becomes 0.5) and the count. Restore
         * wraps that count in a constant lambda.
         */
        @JvmField
        val SAVER: Saver<SlidesPagerState, Any> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = { SlidesPagerState(it[0] as Int, it[1] as Float) { it[2] } }
        )
    }
}
