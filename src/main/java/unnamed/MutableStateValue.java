package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The project's name for Compose's MutableState; StateHolder implements it.
 */
public interface MutableStateValue<T> extends MutableState<T> {
}
