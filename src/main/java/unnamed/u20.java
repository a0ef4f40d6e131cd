package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * R8's names for FontWeight's values.
 */
public final class u20 {
    public static final FontWeight j = FontWeight.Companion.getBold();
    public static final FontWeight k = FontWeight.Companion.getExtraBold();

    private u20() {
    }
}
