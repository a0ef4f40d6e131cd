/*
 * Holds the same object as ComposerEmpties.EMPTY, so identity checks against either name agree.
 */
package unnamed;

/**
 * Another name for the composer's empty-slot marker.
 */
public final class ComposeEmptyHolder {
    public static final Object EMPTY = ComposerEmpties.EMPTY;

    private ComposeEmptyHolder() {
    }
}
