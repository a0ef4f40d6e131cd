/*
 * Gives wrapper names to Compose alignments, each delegating every call to the value it holds, and
 * keeps two shared instances in singletons.
 */
package unnamed

import androidx.compose.ui.Alignment

// The files' names for Compose's alignments and arrangements. Where a file holds one in a typed
// local, the type is a wrapper that reads through to the real value.

/** A row's vertical alignment. */
class AlignmentValue(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/**
 * Behaves the same as AlignmentValue, delegating to the vertical alignment it holds.
 */
class RowAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A column's horizontal alignment. */
class LayoutAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

object ComposeSingletons {
    /**
     * Built once, when ComposeSingletons initializes, and shared by every reader.
     */
    @JvmField val rowAlignment = RowAlignment(Alignment.CenterVertically)
}

object SharedInstances {
    /**
     * Holds Alignment.Start itself, not a wrapper, typed as Alignment.Horizontal.
     */
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
}
