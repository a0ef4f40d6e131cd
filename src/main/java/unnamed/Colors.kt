package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as the files pass them: packed Color values (Color.value). */
object Colors {
    /** Color(argb). */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
