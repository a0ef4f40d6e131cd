package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The app's colours as the decompiled screens read them (contentColor is onSurface), taken from
 * the real ColorScheme that MaterialTheme is given too; AppColors adds the scheme's other colours
 * and fk is R8's name for them.
 */
open class ThemeColors(scheme: ColorScheme) {
    @JvmField val contentColor: Long = scheme.onSurface.value.toLong()

    companion object {
        /** The content colour of an icon on the accent colour (Color.White). */
        @JvmStatic fun contentColor(): Long = ColorDefaults.WHITE
    }
}

/** The local that provides the app's colours (gk.a), under the files' names. */
object ColorLocals {
    @JvmField val LOCAL = gk.a
    @JvmField val COLOR_SCHEME: ThemeLocalKey = gk.a
}
