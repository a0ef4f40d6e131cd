package unnamed;

import androidx.compose.ui.Alignment;

/**
 * R8's names for Alignment's values.
 */
public final class k4 {
    public static final he e = new he(Alignment.Companion.getTopStart());
    public static final he m = new he(Alignment.Companion.getBottomEnd());
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal r = Alignment.Companion.getCenterHorizontally();

    private k4() {
    }
}
