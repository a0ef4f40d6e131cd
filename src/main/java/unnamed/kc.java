package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * R8's names for Arrangement's values.
 */
public final class kc {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private kc() {
    }
}
