/*
 * Mutable per-child layout data for a row or column: a weight, a fill flag and an optional
 * cross-axis alignment. A new instance starts with weight 0, fill true and no alignment. Equality
 * and hashing cover all three fields.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;

public final class RowColumnParentData {
    /**
     * All three fields are mutable and feed hashCode, so changing one while the object sits in a
     * hash-based collection leaves it under the wrong hash.
     */
    public float weight;
    public boolean fill;
    public CrossAxisAlignment crossAxisAlignment;

    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowColumnParentData) {
                RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
                // Float.compare treats NaN weights as equal and tells 0.0 from -0.0, unlike ==.
                if (Float.compare(this.weight, rowColumnParentData.weight) != 0 || this.fill != rowColumnParentData.fill || !ComposeEquality.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = BoolHashing.combineBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAxisAlignment crossAxisAlignment = this.crossAxisAlignment;
        return (result + (crossAxisAlignment == null ? 0 : crossAxisAlignment.hashCode())) * 31;
    }

    public final String toString() {
        // flowLayoutData is printed as null for every instance, since the class keeps no such
        // field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=" + ((Object) null) + ')';
    }
}
