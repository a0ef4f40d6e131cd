package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * R8's name for the app's typography (ThemeHolder) as the files read it: R8's field names
 * (l is bodySmall) next to the readable ones.
 */
class fo1(typography: Typography) : ThemeHolder(typography) {
    @JvmField
    val l: TextStyle = typography.bodySmall
}

/** R8's name for the local that provides the fo1 typography (ThemeHolder.TYPOGRAPHY). */
object go1 {
    @JvmField
    val a = wf1(staticCompositionLocalOf<Any> { fo1(Typography()) })
}
