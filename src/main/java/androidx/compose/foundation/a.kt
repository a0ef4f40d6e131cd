package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.ModifierAdapter

/** R8's names for the background modifiers of foundation. */
object a {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.background(Color(color.toULong()), shape))

    /** background(brush, shape); bit 2 of defaults (or no shape) means RectangleShape, alpha stays 1. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape))
}
