package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangements. */
object Arrangements {
    @JvmField
    val top = VerticalArrangement(Arrangement.Top)

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float) = SpacedArrangement(Arrangement.spacedBy(space.dp))
}
