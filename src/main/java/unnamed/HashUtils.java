/*
 * One int step of a combined hash code; mix is a second name for combine and gives the same
 * result.
 */
package unnamed;

/**
 * Static helpers that R8 merged into one class: one step of a data class's hashCode.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        // Integer.hashCode(v) is v itself, so hash 1, value 2 and factor 31 give (1 + 2) * 31 =
        // 93.
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mix(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }
}
