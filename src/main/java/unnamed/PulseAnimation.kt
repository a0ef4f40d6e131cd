/*
 * Animates one progress value of a shared PulseAnimationState, with the phase choosing which value
 * moves, its target, duration and easing. Phases 0 to 2 each drive a different progress to 1f,
 * while any other phase returns primaryProgress to 0f.
 */
package unnamed

/**
 * Runs one step of the pulse animation; the phase selects which progress value is
 * animated and how.
 */
internal class PulseAnimation(
    private val state: PulseAnimationState,
    private val phase: Int
) {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun run() {
        // Any phase outside 0..2, including negative values, takes the else branch.
        when (phase) {
            0 -> {
                state.primaryProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = AnimationSpecs.tween(75, 2, Easings.standard)
                )
            }
            1 -> {
                state.secondaryProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = AnimationSpecs.tween(225, 2, Easings.alternate)
                )
            }
            2 -> {
                state.tertiaryProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = AnimationSpecs.tween(225, 2, Easings.standard)
                )
            }
            else -> {
                // Only primaryProgress is reset here, and secondaryProgress and tertiaryProgress
                // keep whatever values they reached.
                state.primaryProgress.animateTo(
                    targetValue = 0f,
                    animationSpec = AnimationSpecs.tween(150, 2, Easings.standard)
                )
            }
        }
    }
}
