/*
 * Creates Column measure policies wrapped in MeasurePolicyAdapter, and every entry point ends in
 * create.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the files' names.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicyAdapter create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Compose's columnMeasurePolicy reads the composer, so this must run during composition; a
        // new adapter wraps the result on every call.
        return new MeasurePolicyAdapter(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }

    public static MeasurePolicyAdapter columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Forwards the caller's changed flags unchanged.
        return create(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The changed argument is not forwarded here, so create receives 0.
        return create(arrangement, alignment, composer, 0);
    }
}
