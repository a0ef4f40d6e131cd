package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierAdapter

/** R8's names for the padding modifiers of foundation-layout. */
object b {
    /** padding(all). */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): ModifierAdapter = ModifierAdapter.of(modifier.padding(all.dp))

    /** padding(start, top, end, bottom); each defaulted side is 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
