package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under the project's name (pk is R8's).
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ComposeMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return pk.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
