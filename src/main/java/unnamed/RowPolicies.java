/*
 * Wraps Compose's row measure policy, for the given horizontal arrangement and vertical alignment,
 * in a MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Row's measure policy under the files' name.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicyAdapter create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // rowMeasurePolicy is a composable call, which is why the composer and changed bits travel
        // with it.
        return new MeasurePolicyAdapter(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed));
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Always passes 0 as the changed bits instead of the caller's value.
        return create(arrangement, alignment, composer, 0);
    }
}
