package unnamed;

import androidx.compose.material3.ButtonColors;

/**
 * R8's name for a button's colours as the files hold them (made by eg.a).
 */
public final class dg {
    public final ButtonColors colors;

    public dg(ButtonColors colors) {
        this.colors = colors;
    }
}
