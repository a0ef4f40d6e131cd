package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A Box's measure policy for its content alignment (maybeCachedBoxMeasurePolicy).
 */
public final class BoxDefaults {
    private BoxDefaults() {
    }

    public static MeasurePolicyAdapter measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.create(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
