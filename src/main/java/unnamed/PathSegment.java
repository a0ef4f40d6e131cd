/*
 * An empty base class; its int argument is accepted but not stored.
 */
package unnamed;

/**
 * The supertype that the path segment copies name; the constructor's int is passed through.
 */
public abstract class PathSegment {
    public PathSegment(int flags) {
    }
}
