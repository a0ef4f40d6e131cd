package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.ModifierAdapter

/** background and clickable of foundation under the project's names. */
object FoundationModifiers {
    /** background(color, shape); the colour is a packed Color value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.background(Color(color.toULong()), shape))

    /** background(brush, shape); bit 2 of defaults (or no shape) means RectangleShape, alpha stays 1. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape))

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 set: enabled takes its default, true. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.clickable(mask and 1 != 0 || enabled, onClickLabel) { onClick.invoke() })
}
