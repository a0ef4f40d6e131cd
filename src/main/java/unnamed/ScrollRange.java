/*
 * Pairs a scroll position with its maximum; both fields are boxed Floats, so either may be null.
 */
package unnamed;

/**
 * A scroll position and its largest value, as the scroll actions compare them (ComparisonAction).
 */
public final class ScrollRange {
    public final Float current;
    public final Float maximum;

    public ScrollRange(Float current, Float maximum) {
        this.current = current;
        this.maximum = maximum;
    }
}
