package unnamed;

/**
 * The counter type that DualCounterState holds; nothing is called on it.
 */
public final class Counter {
}
