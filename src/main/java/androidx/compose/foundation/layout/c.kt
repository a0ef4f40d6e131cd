package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.FillElement
import unnamed.ModifierAdapter

/** R8's names for the size modifiers; each is SizeModifiers'. */
object c {
    @JvmField
    val b: FillElement = SizeModifiers.FILL_MAX_SIZE

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): ModifierAdapter = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): ModifierAdapter = SizeModifiers.height(modifier, height)

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): ModifierAdapter = SizeModifiers.heightInDefault(modifier, min, max, mask)

    @JvmStatic
    fun j(modifier: Modifier, size: Float): ModifierAdapter = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun n(width: Float): ModifierAdapter = SizeModifiers.width(Modifier, width)

    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.size(width.dp, height.dp))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); a defaulted bound is unspecified. */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): ModifierAdapter =
        SizeModifiers.sizeIn(
            modifier, if (defaults and 1 != 0) Float.NaN else minWidth, if (defaults and 2 != 0) Float.NaN else minHeight,
            if (defaults and 4 != 0) Float.NaN else maxWidth, if (defaults and 8 != 0) Float.NaN else maxHeight
        )
}
