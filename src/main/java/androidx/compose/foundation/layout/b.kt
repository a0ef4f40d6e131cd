package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierAdapter

/** R8's names for the padding modifiers of foundation-layout. */
object b {
    /** padding(all). */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): ModifierAdapter = ModifierAdapter.of(modifier.padding(all.dp))

    /** padding(start, top, end, bottom) with the $default mask (a set bit: that side is 0.dp). */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierAdapter {
        fun side(value: Float, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return ModifierAdapter.of(modifier.padding(side(start, 0), side(top, 1), side(end, 2), side(bottom, 3)))
    }
}
