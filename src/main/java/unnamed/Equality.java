/*
 * Forwards two-object equality checks unchanged to ComposeEquality.areEqual and adds no logic of
 * its own.
 */
package unnamed;

/**
 * Kotlin's null-safe equality under another of the files' names (ComposeEquality.areEqual).
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ComposeEquality.areEqual(first, second);
    }
}
