/*
 * Reads an animation's alpha, duration in milliseconds and AnimationSpec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface AnimationParams {
    float getAlpha();

    long getDurationMillis();

    AnimationSpec getSpec();
}
