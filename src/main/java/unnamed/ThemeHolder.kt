package unnamed

import androidx.compose.material3.Typography

/**
 * The app's typography as the files read it, by readable names, taken from the real Typography
 * that MaterialTheme is given too (fo1 is R8's name for it).
 */
open class ThemeHolder(typography: Typography) {
    @JvmField
    val titleStyle = TextStyleHolder(typography.titleMedium)

    companion object {
        /** The local that provides it (go1.a). */
        @JvmField
        val TYPOGRAPHY: ThemeLocalKey = go1.a
    }
}
