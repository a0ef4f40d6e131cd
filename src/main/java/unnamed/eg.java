package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for ButtonDefaults (a) and its buttonColors.
 */
public final class eg {
    public static final yu0 a = new yu0();

    private eg() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor). */
    public static dg a(long container, long content, long disabledContainer, Composer composer, int defaults) {
        return new dg(MaterialAdapters.buttonColors(container, content, disabledContainer, defaults, composer, 0));
    }
}
