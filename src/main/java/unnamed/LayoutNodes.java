/*
 * Adds nothing to LayoutNodeFactories; its private constructor stops any instance being made.
 */
package unnamed;

/**
 * Another name for LayoutNodeFactories; every member is there.
 */
public final class LayoutNodes extends LayoutNodeFactories {
    private LayoutNodes() {
    }
}
