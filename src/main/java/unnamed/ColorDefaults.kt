/*
 * Colours travel through the files as the packed Long form of a Compose Color. This box and its
 * constants convert between that form and Color, keeping the bits unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** A packed colour boxed as the files hold it ([value]), and colour constants and helpers. */
class ColorDefaults(@JvmField val value: Long) {
    /** The real Color this box holds. */
    val color: Color get() = Color(value.toULong())

    /**
     * withAlpha example: WHITE with 0.5f gives white at half opacity, and the colour channels stay
     * the same.
     */
    companion object {
        // Computed once when the class loads, by reading each Color's unsigned packed value as
        // Long bits with nothing changed.
        @JvmField
        val WHITE: Long = Color.White.value.toLong()

        /** The placeholders' grey. */
        @JvmField
        val hint: Long = Color(0xFF94A3B8).value.toLong()

        /** Color.Transparent. */
        @JvmField
        val TRANSPARENT: Long = Color.Transparent.value.toLong()

        @JvmField
        val GRAY: Long = Color.Gray.value.toLong()

        /** Color.Companion, read before one of its colours; nothing depends on its value. */
        @JvmField
        val DEFAULT_INDEX: Int = 0

        /** The colour with the alpha given (Color.copy(alpha)). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
