package unnamed

import androidx.compose.ui.graphics.Color

/** R8's name for Color: a colour boxed (as in a list of colours), and Color's functions on packed values. */
class ak(@JvmField val a: Long) {
    /** The real Color this box holds. */
    val color: Color get() = Color(a.toULong())

    companion object {
        /** Color.White. */
        @JvmField
        val d: Long = Color.White.value.toLong()

        /** Color.Transparent. */
        @JvmField
        val g: Long = Color.Transparent.value.toLong()

        /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
