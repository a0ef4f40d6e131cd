/*
 * Wraps Compose FontWeight constants in named static instances. weightOf turns either a wrapper or
 * a bare FontWeight back into the FontWeight that TextComposable and TextStyleHolder pass on.
 * Several names share a weight: bold, strong, titleWeight and emphasis each wrap FontWeight.Bold,
 * but as separate objects.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The files' font weights (FontWeight is final, so each is held here); TextComposable reads
 * {@link #weight}.
 */
public final class TextFontStyles {
    public static final TextFontStyles bold = new TextFontStyles(FontWeight.Companion.getBold());
    public static final TextFontStyles semiBold = new TextFontStyles(FontWeight.Companion.getSemiBold());
    public static final TextFontStyles labelWeight = new TextFontStyles(FontWeight.Companion.getMedium());
    public static final TextFontStyles plain = new TextFontStyles(FontWeight.Companion.getNormal());
    public static final TextFontStyles strong = new TextFontStyles(FontWeight.Companion.getBold());
    public static final TextFontStyles titleWeight = new TextFontStyles(FontWeight.Companion.getBold());
    public static final TextFontStyles emphasis = new TextFontStyles(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public TextFontStyles(FontWeight weight) {
        this.weight = weight;
    }

    /** The FontWeight of a TextFontStyles or FontWeight value (null stays null). */
    public static FontWeight weightOf(Object value) {
        // Any other non-null type fails the FontWeight cast with ClassCastException.
        return value instanceof TextFontStyles ? ((TextFontStyles) value).weight : (FontWeight) value;
    }
}
