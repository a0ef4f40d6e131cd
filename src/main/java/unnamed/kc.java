package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * R8's names for Arrangement's values.
 */
public final class kc {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final gc d = new gc(Arrangement.INSTANCE.getCenter());
    public static final gc f = new gc(Arrangement.INSTANCE.getSpaceBetween());

    private kc() {
    }
}
