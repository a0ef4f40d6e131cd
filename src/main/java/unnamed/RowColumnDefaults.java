/*
 * Gets a column's measure policy for the given arrangement and alignment from
 * ColumnPolicies.create.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * A Column's measure policy, remembered for its arrangement and alignment (columnMeasurePolicy).
 */
public final class RowColumnDefaults {
    private RowColumnDefaults() {
    }

    /**
     * The caller's changed bits are not passed on; ColumnPolicies.create always gets 0.
     */
    public static MeasurePolicyAdapter columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, 0);
    }
}
