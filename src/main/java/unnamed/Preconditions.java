/*
 * Throws IllegalArgumentException with the message and never returns normally.
 */
package unnamed;

/**
 * Kotlin's require() failure as the files call it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
