/*
 * Reads Compose's alignment constants once at class load and exposes them as static fields in
 * several wrapped forms.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment's values under the names the files read them by.
 */
public final class ComposableSingletons {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /**
     * A method reference to align, so under the VerticalAlignment type it behaves like the
     * centre-vertical alignment.
     */
    public static final VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically()::align;
    /** A row's vertical alignment, a column's horizontal one and a box's. */
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(Alignment.Companion.getCenterVertically());
    /**
     * The same object as start, under a second name.
     */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();

    private ComposableSingletons() {
    }
}
