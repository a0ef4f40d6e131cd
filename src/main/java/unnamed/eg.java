package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for ButtonDefaults.
 */
public final class eg {
    private eg() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor). */
    public static dg a(long container, long content, long disabledContainer, Composer composer, int defaults) {
        return new dg(MaterialAdapters.buttonColors(container, content, disabledContainer, defaults, composer, 0));
    }
}
