/*
 * Every ColumnScope member is delegated to the wrapped scope, so a card's content lambda behaves
 * as it would in a plain Column; the companion adds a weight helper.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** ColumnScope as a card's content receives it: the real scope, read through. */
class CardColumnScope(scope: ColumnScope) : ColumnScope by scope {
    companion object {
        /** The column's Modifier.weight(1f). */
        @JvmStatic
        fun weight(modifier: Modifier): ModifierAdapter = androidx.compose.foundation.layout.ScopeModifiers.weight(modifier)
    }
}
