/*
 * Exposes Compose arrangements as static fields and factories for Java callers.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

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

    /**
     * Holds Arrangement.Start, the same value as start.
     */
    @JvmField
    val CENTER_ALIGN: Arrangement.Horizontal = Arrangement.Start

    /**
     * Holds Arrangement.Top, the same value that top wraps.
     */
    @JvmField
    val END_ALIGN: Arrangement.Vertical = Arrangement.Top

    /**
     * Same spacing as spacedBy, but returned bare instead of in a SpacingSpec.
     */
    @JvmStatic
    fun createSpacing(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
