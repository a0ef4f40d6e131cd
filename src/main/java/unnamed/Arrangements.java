package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement's values under the names the files read them by.
 */
public final class Arrangements {
    public static final HorizontalArrangement start = Arrangement.INSTANCE.getStart()::arrange;
    public static final Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutAdapters.spacedBy(space);
    }
}
