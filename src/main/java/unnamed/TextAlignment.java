package unnamed;

/**
 * The project's name for a boxed TextAlign value (mj1 is R8's).
 */
public final class TextAlignment extends mj1 {
    public TextAlignment(int value) {
        super(value);
    }
}
