package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for OutlinedTextFieldDefaults.
 */
public final class du0 {
    public static final du0 INSTANCE = new du0();

    private du0() {
    }

    /** colors(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor). */
    public static uj1 e(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, Composer composer, int defaults) {
        return new uj1(MaterialAdapters.outlinedTextFieldColors(focusedText, unfocusedText, focusedBorder, unfocusedBorder,
                composer, 0));
    }
}
