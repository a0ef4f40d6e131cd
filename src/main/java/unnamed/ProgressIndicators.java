/*
 * Passes the spinner's look straight through to MaterialAdapters: the modifier, colour, stroke
 * width, track colour and cap.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's indeterminate CircularProgressIndicator as the files call it.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        // The defaults mask moves ahead of the composer, and the caller's changed mask is replaced
        // by 0.
        MaterialAdapters.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, defaults, composer, 0);
    }
}
