/*
 * On the last page it only runs content. Otherwise it launches a coroutine in scope that animates
 * from currentPage to currentPage + 1, for example from page 2 to page 3, and returns the Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The pager's button click: the next page, or on the last page the content callback. */
class PagerButtonClick(private val isLastPage: Boolean, private val content: () -> Any?, private val scope: CoroutineScope, private val state: SlidesPagerState) : () -> Any? {
    override fun invoke(): Any? =
        if (isLastPage) content.invoke() else scope.launch { state.animateScrollToPage(state.currentPage + 1) }
}
