/*
 * Holds the int that TextComposable reads; a null TextAlign there means the default alignment.
 */
package unnamed;

/**
 * A TextAlign value as the files box it (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
