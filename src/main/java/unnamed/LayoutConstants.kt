package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// The files' holders of Compose's layout constants.

/** Alignments, and the state policy (POLICY: structural equality) that the files keep with them. */
class UiConstants private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField
        val POLICY = UiConstants()

        @JvmField
        val CENTER_VERTICALLY = ThemeAlignment(Alignment.CenterVertically)

        @JvmField
        val START = HorizontalAlignment(Alignment.Start)

        @JvmField
        val END = HorizontalAlignment(Alignment.End)

        @JvmField
        val CENTER = ContentAlignment(Alignment.Center)

        @JvmField
        val TOP_CENTER = ContentAlignment(Alignment.TopCenter)
    }
}

/** Alignments under other names. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val start = HorizontalAlignment(Alignment.Start)

    @JvmField
    val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
}

/** Alignments under other names. */
object UiDefaults {
    @JvmField
    val HORIZONTAL_START = HorizontalAlignment(Alignment.Start)

    @JvmField
    val CENTER_VERTICAL = VerticalAlign(Alignment.CenterVertically)
}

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

/** Arrangements under other names. */
object SpacingDistributor {
    @JvmField
    val top = VerticalArrangement(Arrangement.Top)

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float) = SpacingSpec(Arrangement.spacedBy(space.dp))
}

/** Shapes. */
object CornerShapes {
    @JvmField
    val CIRCLE = RoundedShape(CircleShape)

    @JvmStatic
    fun circle() = CIRCLE

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
}

/** Graphics constants. */
object GraphicsDefaults {
    @JvmField
    val RECTANGLE = RectShape(RectangleShape)

    /** IntSize(width, height), packed. */
    @JvmStatic
    fun size(width: Int, height: Int): Long = ComposeEquality.packInts(width, height)
}

/** Content scales. */
object ContentScales {
    @JvmField
    val FIT: ContentScale = ContentScale.Fit
}
