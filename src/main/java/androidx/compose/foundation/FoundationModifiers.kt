package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.ModifierAdapter

/** background and clickable of foundation under the project's names (a is R8's name). */
object FoundationModifiers {
    /** background(color, shape); the colour is a packed Color value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.background(Color(color.toULong()), shape))

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 set: enabled takes its default, true. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.clickable(mask and 1 != 0 || enabled, onClickLabel) { onClick.invoke() })
}
