package unnamed;

/**
 * Static helpers that R8 merged into one class: the boolean step of a data class's hashCode.
 */
public final class BoolHashing {
    private BoolHashing() {
    }

    /** (hash + the boolean's hash) * factor. */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
