package unnamed;

/**
 * R8's box of a TextAlign value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
public class mj1 {
    public final int value;

    public mj1(int value) {
        this.value = value;
    }
}
