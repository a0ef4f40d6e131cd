package unnamed;

/**
 * The project's name for a Compose state that can be written (MutableState); StateHolder
 * implements it.
 */
public interface MutableObservableValue<T> extends ObservableValue<T>, gp0<T> {
}
