package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * A text style of the theme as the files hold it (TextStyle is final); TextComposable reads
 * {@link #style}.
 */
public final class TextStyleHolder {
    public final TextStyle style;

    public TextStyleHolder(TextStyle style) {
        this.style = style;
    }
}
