/*
 * Computes one step of a combined hash code, (hash + Float.hashCode(value)) * factor, with int
 * overflow wrapping around.
 */
package unnamed;

/**
 * Static helpers that R8 merged into one class: the float step of a data class's hashCode.
 */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    /** (hash + the float's hash) * factor. */
    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
