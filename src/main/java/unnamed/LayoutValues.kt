package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

// The files' names for Compose's alignments and arrangements. Where a file holds one in a typed
// local, the type is a wrapper that reads through to the real value.

/** A row's vertical alignment. */
class AlignmentValue(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

class RowAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A column's horizontal alignment. */
class LayoutAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

object ComposeSingletons {
    @JvmField val rowAlignment = RowAlignment(Alignment.CenterVertically)
}

object SharedInstances {
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
}

object Alignments {
    @JvmField val alignment = LayoutAlignment(Alignment.CenterHorizontally)
}


/** Arrangements: a row's start, a column's top, and equal spacing between children. */
object SpacingDistributor {
    @JvmField val CENTER_ALIGN: Arrangement.Horizontal = Arrangement.Start
    @JvmField val END_ALIGN: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun createSpacing(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
