package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * R8's name for the app's typography as the files read it: the text styles by R8's field names
 * (l is bodySmall), taken from the real Typography that MaterialTheme is given too.
 */
class fo1(typography: Typography) {
    @JvmField
    val l: TextStyle = typography.bodySmall
}

/** R8's name for the local that provides the fo1 typography. */
object go1 {
    @JvmField
    val a = wf1(staticCompositionLocalOf<Any> { fo1(Typography()) })
}
