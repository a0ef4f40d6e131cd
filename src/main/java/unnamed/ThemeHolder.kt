/*
 * Wraps selected text styles of a Material Typography for callers that read them by field, and
 * defines the static composition local whose default outside any provider is built from a default
 * Typography.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The app's typography as the files read it, by readable names, taken from the real Typography
 * that MaterialTheme is given too.
 */
open class ThemeHolder(typography: Typography) {
    @JvmField
    val titleStyle = TextStyleHolder(typography.titleMedium)

    @JvmField
    val bodySmall: TextStyle = typography.bodySmall

    companion object {
        /** The local that provides it. */
        @JvmField
        val TYPOGRAPHY = ThemeLocalKey(staticCompositionLocalOf<Any> { ThemeHolder(Typography()) })
    }
}
