package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the files' names (pk.a).
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static rk create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return pk.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static rk columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return pk.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static rk columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return pk.a(arrangement, alignment, composer, 0);
    }
}
