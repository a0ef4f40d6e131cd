package unnamed

import androidx.compose.ui.text.font.FontWeight

/** A font weight as the files hold it: the real FontWeight, read through [weight]. */
class TextFontStyles(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val bold = TextFontStyles(FontWeight.Bold)

        @JvmField
        val semiBold = TextFontStyles(FontWeight.SemiBold)

        @JvmField
        val labelWeight = TextFontStyles(FontWeight.Medium)

        /** The FontWeight of a TextFontStyles or FontWeight value (null stays null). */
        @JvmStatic
        fun weightOf(value: Any?): FontWeight? = if (value is TextFontStyles) value.weight else value as FontWeight?
    }
}
