package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * material3 Text as the files call it (hl1 is R8's name). The arguments R8 dropped (fontStyle,
 * fontFamily, textDecoration, onTextLayout) keep their defaults; the masks follow Text's own
 * parameter positions. The weight may be a FontWeight or TextFontStyles, the style a TextStyle or
 * TextStyleHolder.
 */
public class TextComposable {
    TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            mj1 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        FontWeight weight = fontWeight instanceof TextFontStyles ? ((TextFontStyles) fontWeight).weight : (FontWeight) fontWeight;
        TextStyle textStyle = style instanceof TextStyleHolder ? ((TextStyleHolder) style).style : (TextStyle) style;
        MaterialAdapters.text(text, modifier, color, fontSize, weight, letterSpacing, textAlign == null ? 0 : textAlign.value,
                lineHeight, overflow, softWrap, maxLines, minLines, textStyle, textAlign == null ? defaults | 1 << 9 : defaults,
                composer, 0, 0);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            mj1 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
