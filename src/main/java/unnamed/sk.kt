package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** R8's name for ColumnScope as a card's content receives it: the real scope, read through. */
class sk(scope: ColumnScope) : ColumnScope by scope {
    companion object {
        /** The column's Modifier.weight(1f). */
        @JvmStatic
        fun a(modifier: Modifier): ModifierAdapter = androidx.compose.foundation.layout.a.weight(modifier)
    }
}
