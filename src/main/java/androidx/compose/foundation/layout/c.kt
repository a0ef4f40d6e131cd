package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.ModifierAdapter

/** R8's names for the size modifiers; each is SizeModifiers'. */
object c {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): ModifierAdapter = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): ModifierAdapter = SizeModifiers.height(modifier, height)

    @JvmStatic
    fun j(modifier: Modifier, size: Float): ModifierAdapter = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun n(width: Float): ModifierAdapter = SizeModifiers.width(Modifier, width)
}
