package unnamed;

public abstract class FloatPairBits {
    public static final int ZERO = 0;

    // Both halves hold NaN bits.
    public static final long CANONICAL_NAN_BITS = packFloatPair(Float.NaN, Float.NaN);

    /**
     * Pack a pair of floats into a single long.
     */
    public static long packFloatPair(float first, float second) {
        // The first float goes in the high 32 bits and the second in the low; the mask stops a
        // negative second from sign-extending over the first.
        return ((long)Float.floatToRawIntBits(first) << 32) |
                ((long)Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
