package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The project's name for a Compose state that can be written (MutableState); StateHolder
 * implements it.
 */
public interface StateHandle<T> extends MutableState<T> {
}
