package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.ModifierAdapter

/** R8's names for the background and clickable modifiers of foundation. */
object a {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.background(Color(color.toULong()), shape))

    /** background(brush, shape); bit 2 of defaults (or no shape) means RectangleShape, alpha stays 1. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape))

    /**
     * clickable(enabled, onClickLabel, onClick), the role left at its default (R8 dropped it); the
     * bits of [defaults] mark the defaulted arguments.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.clickable(defaults and 1 != 0 || enabled, onClickLabel) { onClick.invoke() })
}
