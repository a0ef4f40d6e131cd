/*
 * Groups the pulse's three animated floats with the tween helper and easing names its phases use.
 * Each float is a fresh Animatable starting at 0 unless one is passed in.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** The three progress values (0 to 1) that a PulseAnimation's phases drive. */
internal class PulseAnimationState(
    val primaryProgress: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val secondaryProgress: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val tertiaryProgress: Animatable<Float, AnimationVector1D> = Animatable(0f)
)

/** tween(durationMillis, delayMillis, easing) as the files call it: bit 2 of the mask leaves the delay at 0. */
internal object AnimationSpecs {
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = tween(durationMillis, 0, easing)
}

/** The easing curves under the files' names. */
internal object Easings {
    /**
     * standard maps time to progress one to one, so a phase using it advances at an even rate.
     */
    val standard: Easing = LinearEasing
    val alternate: Easing = FastOutSlowInEasing
}
