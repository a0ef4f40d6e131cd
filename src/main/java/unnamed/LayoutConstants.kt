/*
 * Holds shared layout constants as wrapper objects: alignments, shapes, a rectangle shape, a
 * content scale and a state policy. Each value is built once, when its holder initializes, and is
 * then reused by every reader.
 */
package unnamed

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
        /**
         * POLICY hands all comparing and merging to structuralEqualityPolicy, so a state using it
         * treats a new value that equals the old one by equals() as no change.
         */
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

/** Shapes. */
object CornerShapes {
    /**
     * CIRCLE is built once, and circle() returns that same instance every time.
     */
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
    /**
     * Wraps RectangleShape for callers that need the RectShape type.
     */
    @JvmField
    val RECTANGLE = RectShape(RectangleShape)

    /** IntSize(width, height), packed. */
    @JvmStatic
    fun size(width: Int, height: Int): Long = ComposeEquality.packInts(width, height)
}

/** Content scales. */
object ContentScales {
    /**
     * Fit scales content uniformly until it fits inside its bounds, keeping its aspect ratio.
     */
    @JvmField
    val FIT: ContentScale = ContentScale.Fit
}
