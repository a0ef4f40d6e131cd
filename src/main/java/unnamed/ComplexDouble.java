/*
 * Mutable pair of doubles with value equality and a matching hash code.
 */
package unnamed;

/**
 * 複素数
 * @property real 実部
 * @property imaginary 虚部
 */
public final class ComplexDouble {
    /**
     * Both fields are public and mutable, so changing one after the object is stored in a hashed
     * collection changes its hash.
     */
    public double real;
    public double imaginary;

    public ComplexDouble(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble that = (ComplexDouble) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same rule
        // Double.hashCode follows, so equal objects hash alike.
        if (Double.compare(this.real, that.real) != 0) {
            return false;
        }
        return Double.compare(this.imaginary, that.imaginary) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.real) * 31;
        return Double.hashCode(this.imaginary) + result;
    }

    @Override
    public final String toString() {
        return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ")";
    }
}
