/*
 * Wraps two Compose alignments in the project's wrapper types, created once as constants.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Alignments under other names. */
object UiDefaults {
    @JvmField
    val HORIZONTAL_START = HorizontalAlignment(Alignment.Start)

    @JvmField
    val CENTER_VERTICAL = VerticalAlign(Alignment.CenterVertically)
}
