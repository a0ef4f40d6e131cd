/*
 * Positions content inside available space by two biases: -1 puts it at the start or top, 0
 * centres it and 1 puts it at the end or bottom. The horizontal bias is mirrored in right-to-left
 * layouts. Equality, hashing and text form all follow the two biases.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements AlignmentRule {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    /**
     * Both longs pack width in the high 32 bits and height in the low 32. size is the content
     * size and space the available space.
     */
    @Override
    public final long align(long size, long space, LayoutDirection direction) {
        // Half of the free height; it is negative when the content is taller than the space, so
        // the offset goes negative too.
        float halfGapY = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float bias = this.horizontalBias;
        // Example: space width 100 and content width 40 give a half-gap of 30; bias 0 yields 30,
        // bias 1 yields 60, and bias 1 in right-to-left yields 0.
        float x = ((direction != ltr ? bias * -1 : bias) + 1) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f);
        float y = (1 + this.verticalBias) * halfGapY;
        return ComposeEquality.packInts(Math.round(x), Math.round(y));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode below.
        return (obj instanceof BiasAlignment) && Float.compare(this.horizontalBias, ((BiasAlignment) obj).horizontalBias) == 0 && Float.compare(this.verticalBias, ((BiasAlignment) obj).verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return ComposeRecomposer.finish(sb, this.verticalBias, ')');
    }
}
