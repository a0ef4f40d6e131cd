/*
 * Formats a float through Dp's toString; for example 4f gives "4.0.dp".
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** The project's name for Dp's text form ("4.0.dp"). */
object FloatFormat {
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
