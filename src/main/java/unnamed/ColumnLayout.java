/*
 * Two names for one Column measure-policy factory. Both forward every argument, changed included,
 * to ColumnPolicies.create, which wraps Compose's columnMeasurePolicy in a MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under another of the files' names.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Reads the composer, so it must be called during composition.
     */
    public static MeasurePolicyAdapter columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnPolicies.create(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.create(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
