package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * R8's names for FontWeight's values.
 */
public final class u20 {
    public static final FontWeight j = FontWeight.Companion.getBold();

    private u20() {
    }
}
