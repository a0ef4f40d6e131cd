package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** R8's name for ColumnScope as a card's content receives it: the real scope, read through. */
class sk(scope: ColumnScope) : ColumnScope by scope
