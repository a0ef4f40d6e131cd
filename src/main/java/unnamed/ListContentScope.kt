package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope as a lazy column's content receives it: the real scope, read through. */
class ListContentScope(scope: LazyListScope) : LazyListScope by scope
