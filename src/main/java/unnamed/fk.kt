package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * R8's name for the app's colour scheme as the files read it: packed colour values by R8's field
 * names (w is error), taken from the real ColorScheme that MaterialTheme is given too.
 */
class fk(scheme: ColorScheme) : ThemeColors(scheme) {
    @JvmField
    val w: Long = scheme.error.value.toLong()
}

/** R8's name for the local that provides the fk colours. */
object gk {
    @JvmField
    val a = wf1(staticCompositionLocalOf<Any> { fk(androidx.compose.material3.lightColorScheme()) })
}
