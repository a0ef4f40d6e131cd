package androidx.compose.foundation

import androidx.compose.ui.Modifier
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
}
