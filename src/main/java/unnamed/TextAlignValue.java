/*
 * Adds nothing to TextAlign, so TextComposable reads it through the inherited value field.
 */
package unnamed;

/**
 * A TextAlign value under another of the files' names (1 left, 2 right, 3 center, 4
 * justify, 5 start, 6 end).
 */
public final class TextAlignValue extends TextAlign {
    public TextAlignValue(int value) {
        super(value);
    }
}
