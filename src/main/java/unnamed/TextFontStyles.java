package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight's values under the names the files read them by.
 */
public final class TextFontStyles {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    private TextFontStyles() {
    }
}
