package com.ixmevan.smartdriver

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import unnamed.fk
import unnamed.fo1
import unnamed.gk
import unnamed.go1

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

/** MaterialTheme, and the same colours and type as the decompiled screens read them (fk, fo1). */
@Composable
fun SmartDriverTheme(content: @Composable () -> Unit) {
    val typography = Typography()
    CompositionLocalProvider(gk.a.local provides fk(AppColorScheme), go1.a.local provides fo1(typography)) {
        MaterialTheme(colorScheme = AppColorScheme, typography = typography, content = content)
    }
}
