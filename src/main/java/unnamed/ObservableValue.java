package unnamed;

/**
 * The project's name for a read-only Compose state (State); StateHolder implements it.
 */
public interface ObservableValue<T> extends hf1<T> {
}
