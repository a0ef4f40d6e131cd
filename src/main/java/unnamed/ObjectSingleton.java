package unnamed;

/**
 * The supertype that DefaultInstanceHolder names; nothing is called on it.
 */
public abstract class ObjectSingleton {
}
