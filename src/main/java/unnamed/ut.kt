package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** R8's name for LazyListScope as a lazy column's content receives it: the real scope, read through. */
class ut(scope: LazyListScope) : LazyListScope by scope
