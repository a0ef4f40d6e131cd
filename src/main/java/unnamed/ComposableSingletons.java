package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment's values under the names the files read them by.
 */
public final class ComposableSingletons {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically()::align;
    /** o: a row's vertical alignment, q: a column's horizontal one, i: a box's. */
    public static final AlignmentValue o = new AlignmentValue(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment i = Alignment.Companion.getCenter();

    private ComposableSingletons() {
    }
}
