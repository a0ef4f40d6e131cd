/*
 * Immutable value holding four int insets, compared field by field in equals and hashCode, with a
 * readable toString.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        if (this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31. For 1, 2, 3, 4 that is
        // ((1*31+2)*31+3)*31+4 = 31810, so swapping two fields usually changes the hash.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // StringUtil.finishWith receives the builder, the bottom value and the closing parenthesis
        // to complete the text.
        return StringUtil.finishWith(sb, this.bottom, ')');
    }
}
