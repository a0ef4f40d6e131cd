package unnamed

import androidx.compose.ui.graphics.Color

/** R8's name for Color's functions, on packed colour values. */
object ak {
    /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
    @JvmStatic
    fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
