package unnamed;

/**
 * The supertype that EmptyInstance names; nothing is called on it.
 */
public abstract class EmptyBase {
}
