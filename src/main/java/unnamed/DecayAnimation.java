package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * The project's name for Compose's DecayAnimationSpec.
 */
public interface DecayAnimation extends DecayAnimationSpec {
}
