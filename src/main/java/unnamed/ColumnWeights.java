/*
 * Builds a weight modifier directly from LayoutWeightElement and appends it after the given
 * modifier, so the earlier modifiers still apply first.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/**
 * ColumnScope's weight modifier: the child takes the column's remaining height.
 */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    /** Modifier.weight(1f, fill = true) in a Column. */
    public static ModifierAdapter fillRemaining(Modifier modifier) {
        // Weight 1 with fill true: beside a sibling weighted 2, this child gets one third of the
        // leftover height and is made to fill it.
        return ModifierAdapter.of(modifier.then(new LayoutWeightElement(1.0F, true)));
    }
}
