package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierAdapter

/** The size modifiers of foundation-layout under the project's names (c is R8's name). */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): ModifierAdapter = ModifierAdapter.of(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.height(height.dp))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): ModifierAdapter = ModifierAdapter.of(modifier.size(size.dp))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): ModifierAdapter = ModifierAdapter.of(modifier.width(width.dp))

    /** NaN stands for an unspecified bound (Dp.Unspecified). */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp))
}
