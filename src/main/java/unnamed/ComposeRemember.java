package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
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

    public static rk rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new rk(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
