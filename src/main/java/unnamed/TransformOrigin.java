/*
 * An immutable value that packs an x and a y float into one long. unpackX reads the float bits in
 * the high 32 bits, and unpackY reads the low 32 bits. center packs 0.5 for both. equals and
 * hashCode work on the raw bits, so 0.0 and -0.0 compare as different. toString prints the packed
 * long, not the two floats.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class TransformOrigin {

    public static final int unset = 0;
    public static final long center = InlineClassHelperKt.packFloats(0.5f, 0.5f);
    public final long packedValue;

    public static final boolean equalsPacked(long a, long b){
        return a == b;
    }

    public static final float unpackX(long packed){
        // The arithmetic shift followed by the int cast keeps exactly the high 32 bits, whatever
        // the sign of packed.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float unpackY(long packed){
        // Masking with 0xFFFFFFFF keeps only the low 32 bits before they are read as a float.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransformOrigin)) return false;
        return equalsPacked(this.packedValue, ((((TransformOrigin)obj)).packedValue));
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(packedValue);
    }

    public static String packedToString(long packed) {
        return "TransformOrigin(packedValue=" + packed + ")";
    }

    public TransformOrigin(long packedValue){
        this.packedValue = packedValue;
    }

}
