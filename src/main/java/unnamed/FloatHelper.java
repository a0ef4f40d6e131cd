/*
 * Delegates one float step of a combined hash code to HashCodeUtils.mixFloat and adds nothing of
 * its own.
 */
package unnamed;

/**
 * Static helpers that R8 merged into one class: the float step of a data class's hashCode.
 */
public final class FloatHelper {
    private FloatHelper() {
    }

    /** (hash + the float's hash) * factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return HashCodeUtils.mixFloat(value, hash, factor);
    }
}
