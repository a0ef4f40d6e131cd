package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes (TextUnit, packed) under the names the files make them by: n.sp.
 */
public final class DpValues {
    private DpValues() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
