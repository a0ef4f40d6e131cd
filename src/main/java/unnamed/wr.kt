package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * R8's name for the pager's state as rememberPagerState makes it: a PagerState whose page count
 * is read from a state (G) the composable refreshes; H saves and restores it.
 */
class wr(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Any?) :
    PagerState(currentPage, currentPageOffsetFraction) {
    @JvmField
    val G = mutableStateOf(pageCount)

    override val pageCount: Int get() = G.value() as Int

    /** The current page. */
    fun j() = currentPage

    companion object {
        @JvmField
        val H: Saver<wr, Any> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = { wr(it[0] as Int, it[1] as Float) { it[2] } }
        )
    }
}
