/*
 * Wraps Compose layout values in named classes that implement the same interface by delegation, so
 * every call goes to the wrapped value. CornerSize turns a float into a dp corner size, and
 * RoundedShape can be built from four of them. Only RoundedShape defines equality; every other
 * wrapper keeps identity equality, so two wrappers around the same value are not equal.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CornerSize as RealCornerSize

// The files' names for Compose's layout types: each is the real value it is made from, read through.

/** A vertical alignment (Alignment.Vertical). */
class ThemeAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A horizontal alignment (Alignment.Horizontal). */
class HorizontalAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** A two-dimensional alignment (Alignment). */
class ContentAlignment(alignment: Alignment) : Alignment by alignment

/** A vertical arrangement (Arrangement.Vertical). */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** An arrangement with fixed spacing (Arrangement.spacedBy). */
class SpacingSpec(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement

/** Another name for an arrangement with fixed spacing. */
class SpacedArrangement(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement

/** A shape (RectangleShape). */
class RectShape(shape: Shape) : Shape by shape

/** A corner size in dp. */
class CornerSize(size: Float) {
    /**
     * The float is read as dp, so CornerSize(8f) holds an 8.dp corner size.
     */
    @JvmField
    val size: RealCornerSize = RealCornerSize(size.dp)
}

/** A rounded-corner shape (RoundedCornerShape). */
class RoundedShape(@JvmField val shape: Shape) : Shape by shape {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
        this(RoundedCornerShape(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size))

    /**
     * Two RoundedShape objects are equal when their wrapped shapes are equal, so a wrapper is
     * never equal to the bare shape it holds.
     */
    override fun equals(other: Any?) = other is RoundedShape && shape == other.shape

    /**
     * Uses the wrapped shape's hash, keeping hashCode consistent with equals.
     */
    override fun hashCode() = shape.hashCode()
}
