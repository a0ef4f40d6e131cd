/*
 * Immutable pair with value equality: equals compares both components with Objects.equals so nulls
 * match, and hashCode hashes the same two values to stay consistent with it. toString of a pair of
 * 1 and null gives (1, null).
 */
package unnamed;

/**
 * Two values read through the fields first and second.
 */
public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof ignores the type arguments, so only the component values decide equality.
        return other instanceof ValuePair && java.util.Objects.equals(first, ((ValuePair<?, ?>) other).first)
                && java.util.Objects.equals(second, ((ValuePair<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
