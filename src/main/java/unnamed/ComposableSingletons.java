package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment's values under the names the files read them by.
 */
public final class ComposableSingletons {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically()::align;

    private ComposableSingletons() {
    }
}
