package unnamed;

/**
 * The type that ModelHolder holds; nothing is called on it.
 */
public interface SourceRef {
}
