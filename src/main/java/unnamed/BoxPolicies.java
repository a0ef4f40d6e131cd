package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Box's measure policy under the files' name.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** The box policy for contentAlignment and propagateMinConstraints (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicyAdapter create(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
