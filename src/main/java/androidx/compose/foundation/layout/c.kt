package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierAdapter

/** R8's names for the size modifiers; each is SizeModifiers'. */
object c {
    /** fillMaxSize(). */
    @JvmField
    val b: ModifierAdapter = ModifierAdapter.of(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): ModifierAdapter = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): ModifierAdapter = SizeModifiers.height(modifier, height)

    @JvmStatic
    fun j(modifier: Modifier, size: Float): ModifierAdapter = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun n(width: Float): ModifierAdapter = SizeModifiers.width(Modifier, width)

    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.size(width.dp, height.dp))
}
