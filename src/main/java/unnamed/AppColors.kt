package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The app's colour scheme as the files read it: packed colour values by their readable names,
 * taken from the real ColorScheme that MaterialTheme is given too.
 */
open class AppColors(scheme: ColorScheme) : ThemeColors(scheme) {
    @JvmField
    val background: Long = scheme.background.value.toLong()

    @JvmField
    val surface: Long = scheme.surface.value.toLong()

    @JvmField
    val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val error: Long = scheme.error.value.toLong()
}
