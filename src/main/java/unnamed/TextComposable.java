/*
 * Forwards text calls to MaterialAdapters.text after unwrapping the files' own types. The font
 * weight goes through TextFontStyles.weightOf, the style comes from a TextStyleHolder or a raw
 * TextStyle, and the alignment comes from a TextAlign box. render is only an alias for text.
 * changed and changed1 are never forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * material3 Text as the files call it. The arguments R8 dropped (fontStyle,
 * fontFamily, textDecoration, onTextLayout) keep their defaults; the masks follow Text's own
 * parameter positions. The font weight comes as a FontWeight or TextFontStyles, the style as a
 * TextStyle or TextStyleHolder.
 */
public class TextComposable {
    TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // A null textAlign sends 0 and sets bit 9 (512) of defaults, so the alignment keeps its
        // default instead of taking 0. Any other box sends its value and leaves defaults
        // untouched. A style that is neither a TextStyleHolder nor a TextStyle fails the cast with
        // ClassCastException.
        MaterialAdapters.text(text, modifier, color, fontSize, TextFontStyles.weightOf(fontWeight), letterSpacing,
                textAlign == null ? 0 : textAlign.value, lineHeight, overflow, softWrap, maxLines, minLines,
                style instanceof TextStyleHolder ? ((TextStyleHolder) style).style : (TextStyle) style,
                textAlign == null ? defaults | 1 << 9 : defaults, composer, 0, 0);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
