package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierAdapter

/** R8's names for the padding and offset modifiers of foundation-layout. */
object b {
    /** padding(all). */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): ModifierAdapter = ModifierAdapter.of(modifier.padding(all.dp))

    /** offset(x, y). */
    @JvmStatic
    fun f(modifier: Modifier, x: Float, y: Float): ModifierAdapter = ModifierAdapter.of(modifier.offset(x.dp, y.dp))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical); a set bit of defaults (1 horizontal, 2 vertical) leaves that side 0. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierAdapter =
        i(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom); a set bit of defaults (1, 2, 4, 8 in that order) leaves that side 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
        ))
}
