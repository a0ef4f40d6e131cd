package unnamed;

import androidx.compose.material3.TextFieldColors;

/**
 * R8's name for a text field's colours as the files hold them (made by du0.e).
 */
public final class uj1 {
    public final TextFieldColors colors;

    public uj1(TextFieldColors colors) {
        this.colors = colors;
    }
}
