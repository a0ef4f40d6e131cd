package unnamed;

public final class DpSize {
	public final long packedValue;

	public DpSize(long packedValue) {
		this.packedValue = packedValue;
	}

	// The low 32 bits hold the height as float bits.
	public static final float getHeight(long packedValue) {
		return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
	}

	// The high 32 bits hold the width as float bits.
	public static final float getWidth(long packedValue) {
		// The int cast keeps only the low 32 bits of the shifted value, so sign extension from the
		// shift does not matter.
		return Float.intBitsToFloat((int) (packedValue >> 32));
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof DpSize) {
			long otherValue = ((DpSize) other).packedValue;
			// Equality compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns
			// are equal.
			if (this.packedValue == otherValue) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(packedValue);
	}

	@Override
	public String toString() {
		long packed = this.packedValue;
		// Packed value that marks an unspecified size.
		if (packed != 9205357640488583168L) {
			return FloatFormat.format(getWidth(packed)) + " x " + FloatFormat.format(getHeight(packed));
		}
		return "DpSize.Unspecified";
	}
}
