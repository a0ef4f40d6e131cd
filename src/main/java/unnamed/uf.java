package unnamed;

/**
 * The spec type that AnimationParams returns; nothing is called on it.
 */
public interface uf {
}
