package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/**
 * Row's measure policy under the project's name: rowMeasurePolicy(horizontalArrangement, verticalAlignment).
 */
public final class ComposeRemember {
    private ComposeRemember() {
    }

    public static ComposeMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            Composer composer, int changed) {
        return new rk(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed));
    }
}
