package unnamed;

/**
 * Another of the files' names for a boxed TextAlign value.
 */
public class TextSpec extends TextAlign {
    public TextSpec(int value) {
        super(value);
    }
}
