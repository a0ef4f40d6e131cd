/*
 * Sets the JVM class name to LayoutAdapters so that Java callers reach these top-level functions
 * there. The functions take plain floats and lists and convert them: each float becomes dp, and
 * each list item is cast to ColorDefaults and unwrapped to its colour, so any other item type
 * throws. The pager call forwards state, modifier, spacing, reverse flag and content to
 * HorizontalPager.
 */
@file:JvmName("LayoutAdapters")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

// Layout functions whose JVM names are mangled (Dp, TileMode parameters), taking plain Float.

/** Arrangement.spacedBy(space). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Brush.verticalGradient(colors) over boxed colours. */
fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { (it as ColorDefaults).color })

/** HorizontalPager(state, modifier, pageSpacing, reverseLayout, pageContent); the others keep their defaults. */
@Composable
fun horizontalPager(
    state: PagerState, modifier: Modifier, pageSpacing: Float, reverseLayout: Boolean,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    HorizontalPager(state, modifier, pageSpacing = pageSpacing.dp, reverseLayout = reverseLayout, pageContent = pageContent)
}
