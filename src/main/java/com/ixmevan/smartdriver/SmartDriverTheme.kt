package com.ixmevan.smartdriver

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import unnamed.AppColors
import unnamed.AppTheme
import unnamed.ColorLocals
import unnamed.ThemeHolder
import unnamed.ThemeLocals

/** The app's one set of colours. */
val AppColorScheme = darkColorScheme(
    primary = Color(0xFF3B82F6),
    onPrimary = Color.White,
    secondary = Color(0xFF22C55E),
    background = Color(0xFF0F172A),
    onBackground = Color(0xFFE2E8F0),
    surface = Color(0xFF1E293B),
    onSurface = Color(0xFFE2E8F0),
    error = Color(0xFFEF4444)
)

/**
 * The typography as the settings' and the inbox's texts read it (the class the decompiled screens
 * call TextStyles): field hints and labels, section titles, the delete-all dialog's title and warning.
 */
open class TextStyles(typography: Typography) {
    @JvmField val defaultStyle: TextStyle = typography.bodyMedium
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val deleteStyle: TextStyle = typography.titleLarge
    @JvmField val warningStyle: TextStyle = typography.bodyMedium
}

/** MaterialTheme, and the same colours and type as the decompiled screens read them (AppColors, ThemeHolder, AppTheme). */
@Composable
fun SmartDriverTheme(content: @Composable () -> Unit) {
    val typography = Typography()
    CompositionLocalProvider(
        ColorLocals.COLOR_SCHEME.local provides AppColors(AppColorScheme), ThemeHolder.TYPOGRAPHY.local provides ThemeHolder(typography),
        ThemeLocals.localTypography.local provides AppTheme(typography)
    ) {
        MaterialTheme(colorScheme = AppColorScheme, typography = typography, content = content)
    }
}
