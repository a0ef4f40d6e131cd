package unnamed;

/**
 * R8's name for a boxed TextAlign value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
public class mj1 extends TextAlign {
    public mj1(int value) {
        super(value);
    }
}
