/*
 * Immutable pair of integers, size and extent, set once at construction.
 */
package unnamed;

public final class Bounds {
    public final int size;
    public final int extent;

    public Bounds(int i, int i2, UnaryCallback unaryCallback) {
        this.size = i;
        this.extent = i2;
    }
}
