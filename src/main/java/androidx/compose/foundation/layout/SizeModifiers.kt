/*
 * Offers the foundation-layout size modifiers as static calls that take plain floats in dp, each
 * result wrapped by ModifierAdapter.of. The Default variants take a bit mask in which a set bit
 * replaces the caller's value with a default: 1f for fillMaxWidth, and Dp.Unspecified for the
 * heightIn and sizeIn bounds, chosen through bound. FILL_MAX_SIZE holds one fillMaxSize chain,
 * built once and shared.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.FillElement
import unnamed.ModifierAdapter

/** The size modifiers of foundation-layout under the project's names. */
object SizeModifiers {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val FILL_MAX_SIZE = FillElement(Modifier.fillMaxSize())

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): ModifierAdapter = ModifierAdapter.of(modifier.fillMaxWidth(fraction))

    /**
     * There is no fraction argument, so the default 1f fills the whole width.
     */
    @JvmStatic
    fun fillMaxWidthDefault(modifier: Modifier): ModifierAdapter = fillMaxWidth(modifier, 1f)

    @JvmStatic
    fun fillMaxSize(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.fillMaxSize())

    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.height(height.dp))

    /** heightIn(min, max) with the $default mask (a set bit: that bound is unspecified). */
    @JvmStatic
    fun heightInDefault(modifier: Modifier, min: Float, max: Float, mask: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.heightIn(bound(min, mask, 0), bound(max, mask, 1)))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): ModifierAdapter = ModifierAdapter.of(modifier.size(size.dp))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): ModifierAdapter = ModifierAdapter.of(modifier.width(width.dp))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.size(width.dp, height.dp))

    /** NaN stands for an unspecified bound (Dp.Unspecified). */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with the $default mask. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.sizeIn(bound(minWidth, mask, 0), bound(minHeight, mask, 1), bound(maxWidth, mask, 2), bound(maxHeight, mask, 3)))

    /** Modifier.width(width). */
    @JvmStatic
    fun width(width: Float): ModifierAdapter = ModifierAdapter.of(Modifier.width(width.dp))

    /** Modifier.widthIn(min, max). */
    @JvmStatic
    fun widthIn(min: Float, max: Float): ModifierAdapter = ModifierAdapter.of(Modifier.widthIn(min.dp, max.dp))

    /**
     * Bit n of mask covers the nth bound in argument order. For example, mask 5 (bits 0 and 2)
     * leaves minWidth and maxWidth unspecified in sizeIn, while minHeight and maxHeight keep their
     * values.
     */
    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp.Unspecified else value.dp
}
