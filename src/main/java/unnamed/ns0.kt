package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** R8's lambda of the pager's button: the next page, or on the last page the content callback. */
class ns0(private val isLastPage: Boolean, private val content: () -> Any?, private val scope: CoroutineScope, private val state: wr) : () -> Any? {
    override fun invoke(): Any? =
        if (isLastPage) content.invoke() else scope.launch { state.animateScrollToPage(state.currentPage + 1) }
}
