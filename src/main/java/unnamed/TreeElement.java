package unnamed;

/**
 * The supertype that Frameable names; nothing is called on it.
 */
public interface TreeElement {
}
