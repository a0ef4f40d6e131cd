package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement's values under the names the files read them by.
 */
public final class Arrangements {
    public static final HorizontalArrangement start = Arrangement.INSTANCE.getStart()::arrange;
    public static final Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(LayoutAdapters.spacedBy(space));
    }
}
