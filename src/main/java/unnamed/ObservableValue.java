package unnamed;

import androidx.compose.runtime.State;

/**
 * The project's name for a read-only Compose state (State); StateHolder implements it.
 */
public interface ObservableValue<T> extends State<T> {
}
