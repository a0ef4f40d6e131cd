/*
 * Holds text-style defaults and a helper that merges override arguments into an existing
 * TextStyle.
 */
package unnamed;

public abstract class TextStyles {
	public static final int DEFAULT_FLAGS;
	public static final long DEFAULT_VALUE;

	static {
		DEFAULT_FLAGS = 0;
		FontDefault[] types = FontDefaults.types;
		DEFAULT_VALUE = FontDefaults.UNSPECIFIED;
	}

	// Returns the style itself when no argument changes it; sentinel or null arguments keep the style's value.
	public static final TextStyle copy(TextStyle style, int textAlign, int textDirection, long lineHeight, FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, int lineBreak, int hyphens, Shadow shadow) {
		// Markers are Integer.MIN_VALUE for textAlign, textDirection and hyphens, 0 for lineBreak,
		// an unspecified lineHeight, and null for objects; an override equal to the current value
		// also counts as no change, so passing the style's own textAlign returns the same
		// instance.
		if ((textAlign == Integer.MIN_VALUE || textAlign == style.textAlign) && (DpValues.isUnspecified(lineHeight) || FontDefaults.areEqual(lineHeight, style.lineHeight)) && (fontFamily == null || fontFamily.equals(style.fontFamily)) && (textDirection == Integer.MIN_VALUE || textDirection == style.textDirection) && (fontWeight == null || fontWeight.equals(style.fontWeight)) && (fontStyle == null || fontStyle.equals(style.fontStyle)) && (lineBreak == 0 || lineBreak == style.lineBreak) && (hyphens == Integer.MIN_VALUE || hyphens == style.hyphens) && (shadow == null || shadow.equals(style.shadow))) {
			return style;
		} else {
			long newLineHeight = lineHeight;
			if (DpValues.isUnspecified(lineHeight)) {
				newLineHeight = style.lineHeight;
			}

			FontFamily newFontFamily = fontFamily;
			if (fontFamily == null) {
				newFontFamily = style.fontFamily;
			}

			int newTextAlign;
			if (textAlign == Integer.MIN_VALUE) {
				newTextAlign = style.textAlign;
			} else {
				newTextAlign = textAlign;
			}

			int newTextDirection;
			if (textDirection == Integer.MIN_VALUE) {
				newTextDirection = style.textDirection;
			} else {
				newTextDirection = textDirection;
			}

			FontWeight newFontWeight;
			// Behaves like the other fields: with a null argument the result is the style's
			// weight, which is null anyway when the branch falls through.
			if (style.fontWeight != null && fontWeight == null) {
				newFontWeight = style.fontWeight;
			} else {
				newFontWeight = fontWeight;
			}

			FontStyle newFontStyle = fontStyle;
			if (fontStyle == null) {
				newFontStyle = style.fontStyle;
			}

			// lineBreak doubles as the result variable.
			if (lineBreak == 0) {
				lineBreak = style.lineBreak;
			}

			int newHyphens;
			if (hyphens == Integer.MIN_VALUE) {
				newHyphens = style.hyphens;
			} else {
				newHyphens = hyphens;
			}

			Shadow newShadow = shadow;
			if (shadow == null) {
				newShadow = style.shadow;
			}

			// Example: textAlign 3 on a style aligned 1, with every other argument at its marker,
			// gives a style differing only in textAlign.
			return new TextStyle(newTextAlign, newTextDirection, newLineHeight, newFontFamily, newFontWeight, newFontStyle, lineBreak, newHyphens, newShadow);
		}
	}
}
