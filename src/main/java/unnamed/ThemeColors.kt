package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The app's colours as the decompiled screens read them (contentColor is onSurface), taken from
 * the real ColorScheme that MaterialTheme is given too; fk is R8's name for it.
 */
open class ThemeColors(scheme: ColorScheme) {
    @JvmField val contentColor: Long = scheme.onSurface.value.toLong()
}

/** The local that provides the ThemeColors (gk.a). */
object ColorLocals {
    @JvmField val LOCAL = gk.a
}
