package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * R8's name for the app's colour scheme (AppColors) as the files read it: R8's field names
 * (w is error) next to the readable ones.
 */
class fk(scheme: ColorScheme) : AppColors(scheme) {
    @JvmField
    val w: Long = error
}

/** R8's name for the local that provides the fk colours (ColorLocals.COLOR_SCHEME). */
object gk {
    @JvmField
    val a = wf1(staticCompositionLocalOf<Any> { fk(androidx.compose.material3.lightColorScheme()) })
}
