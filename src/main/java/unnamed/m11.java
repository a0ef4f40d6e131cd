package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8's name for material3's indeterminate CircularProgressIndicator.
 */
public final class m11 {
    private m11() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        MaterialAdapters.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, defaults, composer, 0);
    }
}
