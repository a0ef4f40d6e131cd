/*
 * Groups a row counter, an item counter and a mutable pivot value.
 */
package unnamed;

public final class DualCounterState {
	public final Counter rowCounter = new Counter();
    public final Counter itemCounter = new Counter();
    public long pivot;
}
