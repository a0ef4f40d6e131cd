/*
 * Immutable integer range with a non-negative start and an end no lower than start, compared and
 * hashed by value.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        // A negative start fails first; (2, 1) passes this check but fails the next, while (3, 3),
        // an empty range, is accepted.
        if (i < 0) {
            ThrowHelpers.throwIllegalArgumentMessage("negative start index");
            throw null;
        }
        if (i2 < i) {
            ThrowHelpers.throwIllegalArgumentMessage("end index greater than start");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Interval)) {
                return false;
            }
            Interval interval = (Interval) obj;
            if (this.start != interval.start || this.end != interval.end) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Works out 31 times start plus end, so Interval(1, 2) hashes to 33, and equal ranges
        // always hash alike.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return StringUtil.appendRange(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
