package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierAdapter

/** The padding and offset modifiers of foundation-layout under the project's names. */
object PaddingModifiers {
    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): ModifierAdapter = ModifierAdapter.of(modifier.padding(all.dp))

    /** offset(x, y). */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): ModifierAdapter = ModifierAdapter.of(modifier.offset(x.dp, y.dp))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with the $default mask; both defaults are 0.dp, as passed. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierAdapter =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom); a set bit of mask (1, 2, 4, 8 in that order) leaves that side 0. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp
        ))
}
