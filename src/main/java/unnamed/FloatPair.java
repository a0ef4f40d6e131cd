/*
 * Pairs a non-null Float key with a mutable FloatMapper value, and bases equality and hashing on
 * both.
 */
package unnamed;

public final class FloatPair {
    public final Float key;
    public FloatMapper value;

    public FloatPair(Float f, FloatMapper floatMapper) {
        this.key = f;
        this.value = floatMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FloatPair) {
            FloatPair floatPair = (FloatPair) obj;
            // The key is compared with Float.equals, so NaN equals NaN and 0.0 differs from -0.0.
            if (floatPair.key.equals(this.key) && ComposeEquality.areEqual(floatPair.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // value is mutable and part of the hash, so changing it while the pair is in a hash-based
        // collection leaves it under a stale hash.
        return this.value.hashCode() + HashUtils.mix(0, this.key.hashCode() * 31, 31);
    }
}
