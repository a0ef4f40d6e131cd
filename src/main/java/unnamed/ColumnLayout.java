package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy under another of the files' names (pk.a).
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static rk columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return pk.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static rk measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return pk.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
