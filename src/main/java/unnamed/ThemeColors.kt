/*
 * Exposes colours from a Material ColorScheme as raw Long values and defines the colour
 * composition local, whose default outside any provider is an AppColors built from the light
 * scheme; ColorLocals hands the same key out under two field names.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's colours as the decompiled screens read them (contentColor is onSurface), taken from
 * the real ColorScheme that MaterialTheme is given too; AppColors adds the scheme's other colours.
 */
open class ThemeColors(scheme: ColorScheme) {
    /**
     * The Color's packed value is converted to Long once, when the object is built from the scheme
     * passed in.
     */
    @JvmField val contentColor: Long = scheme.onSurface.value.toLong()

    companion object {
        /** The content colour of an icon on the accent colour (Color.White). */
        @JvmStatic fun contentColor(): Long = ColorDefaults.WHITE
    }
}

/** The local that provides the app's colours, under the files' names. */
object ColorLocals {
    @JvmField val COLOR_SCHEME = ThemeLocalKey(staticCompositionLocalOf<Any> { AppColors(androidx.compose.material3.lightColorScheme()) })
    @JvmField val LOCAL = COLOR_SCHEME
}
