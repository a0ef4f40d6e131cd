package unnamed;

/**
 * The supertype that ValueSupplier names; nothing is called on it.
 */
public interface ValueProvider {
}
