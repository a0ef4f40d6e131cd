package unnamed

import androidx.compose.material3.Typography
import com.ixmevan.smartdriver.TextStyles

/**
 * The app's typography as the decompiled screens read it from ThemeLocals (the material3 styles
 * by name, headingStyle and bodyStyle for an inbox item), taken from the real Typography that
 * MaterialTheme is given too.
 */
class AppTheme(typography: Typography) : TextStyles(typography) {
    @JvmField val bodyLarge = TextStyleHolder(typography.bodyLarge)
    @JvmField val bodyMedium = TextStyleHolder(typography.bodyMedium)
    @JvmField val bodySmall = TextStyleHolder(typography.bodySmall)
    @JvmField val displayLarge = TextStyleHolder(typography.displayLarge)
    @JvmField val displayMedium = TextStyleHolder(typography.displayMedium)
    @JvmField val displaySmall = TextStyleHolder(typography.displaySmall)
    @JvmField val headlineLarge = TextStyleHolder(typography.headlineLarge)
    @JvmField val headlineMedium = TextStyleHolder(typography.headlineMedium)
    @JvmField val headlineSmall = TextStyleHolder(typography.headlineSmall)
    @JvmField val labelLarge = TextStyleHolder(typography.labelLarge)
    @JvmField val labelMedium = TextStyleHolder(typography.labelMedium)
    @JvmField val labelSmall = TextStyleHolder(typography.labelSmall)
    @JvmField val titleLarge = TextStyleHolder(typography.titleLarge)
    @JvmField val titleMedium = TextStyleHolder(typography.titleMedium)
    @JvmField val titleSmall = TextStyleHolder(typography.titleSmall)
    @JvmField val headingStyle = TextStyleHolder(typography.titleSmall)
    @JvmField val bodyStyle = TextStyleHolder(typography.bodySmall)
}

/** The default of the typography local, before the theme provides its own. */
object TypographyLocalDefaults {
    @JvmField val typographyFactory: () -> Any = { AppTheme(Typography()) }
}
