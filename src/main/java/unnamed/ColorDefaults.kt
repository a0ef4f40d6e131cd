package unnamed

import androidx.compose.ui.graphics.Color

/** Fixed colours the files use, as packed colour values (d white, hint the placeholders' grey). */
object ColorDefaults {
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val hint: Long = Color(0xFF94A3B8).value.toLong()

    /** The colour with its alpha replaced (ak.c). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ak.c(alpha, color)
}

/** Colour arithmetic under another of the files' names. */
object ColorMath {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ak.c(alpha, color)
}
