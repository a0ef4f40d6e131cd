package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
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
}
