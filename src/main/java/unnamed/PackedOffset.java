/*
 * Boxes one packed offset in a final long so it can be passed around as an Object.
 */
package unnamed;

/**
 * A packed offset (Offset or IntOffset: x in the high 32 bits, y in the low) boxed as the files
 * hold it.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
