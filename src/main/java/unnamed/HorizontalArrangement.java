/*
 * Extends Compose's horizontal arrangement with a spacing that defaults to zero and an arrange
 * call over int arrays.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement extends Arrangement.Horizontal {
    default float spacing() {
        return 0;
    }

    void arrange(Density screenDensity, int i, int[] iArr, LayoutDirection direction, int[] iArr2);
}
