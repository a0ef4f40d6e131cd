package unnamed;

import androidx.compose.ui.Alignment;

/**
 * R8's names for Alignment's values.
 */
public final class k4 {
    public static final Alignment.Horizontal r = Alignment.Companion.getCenterHorizontally();

    private k4() {
    }
}
