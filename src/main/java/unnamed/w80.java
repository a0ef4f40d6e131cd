package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * R8's name for the Color factory functions.
 */
public final class w80 {
    private w80() {
    }

    /** Color(argb): the packed colour value of a 0xAARRGGBB number. */
    public static long n(long argb) {
        return ColorKt.Color(argb);
    }
}
