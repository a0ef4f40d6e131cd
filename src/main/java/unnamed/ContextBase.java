package unnamed;

/**
 * The supertype that DefaultContext names; nothing is called on it.
 */
public abstract class ContextBase {
}
