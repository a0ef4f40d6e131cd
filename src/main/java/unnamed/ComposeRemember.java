/*
 * Two entry points to the Row measure policy, both built by RowPolicies.create.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/**
 * Row's measure policy under the project's name: rowMeasurePolicy(horizontalArrangement, verticalAlignment).
 */
public final class ComposeRemember {
    private ComposeRemember() {
    }

    /**
     * Forwards the caller's changed flags, and the policy is returned typed as
     * ComposeMeasurePolicy.
     */
    public static ComposeMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            Composer composer, int changed) {
        return RowPolicies.create(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Unlike rowMeasurePolicy, changed is not forwarded here, so create receives 0.
        return RowPolicies.create(arrangement, alignment, composer, 0);
    }
}
