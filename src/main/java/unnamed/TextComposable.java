package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * material3 Text as the files call it (hl1 is R8's name). The arguments R8 dropped (fontStyle,
 * fontFamily, textDecoration, onTextLayout) keep their defaults; the masks follow Text's own
 * parameter positions.
 */
public class TextComposable {
    TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            mj1 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        MaterialAdapters.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign == null ? 0 : textAlign.value,
                lineHeight, overflow, softWrap, maxLines, minLines, style, textAlign == null ? defaults | 1 << 9 : defaults,
                composer, 0, 0);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            mj1 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
