package unnamed;

/**
 * The project's name for a Compose state that can be written (MutableState); StateHolder
 * implements it.
 */
public interface HolderFlag<T> extends gp0<T> {
}
