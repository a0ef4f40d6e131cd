package unnamed;

/**
 * The project's name for a Compose state that can be written (MutableState); StateHolder
 * implements it.
 */
public interface StateHandle<T> extends gp0<T> {
}
