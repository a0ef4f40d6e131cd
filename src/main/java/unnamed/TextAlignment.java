/*
 * Inherits everything from TextAlign; its value is the int TextComposable passes on.
 */
package unnamed;

/**
 * The project's name for a boxed TextAlign value.
 */
public final class TextAlignment extends TextAlign {
    public TextAlignment(int value) {
        super(value);
    }
}
