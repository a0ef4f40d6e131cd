package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8's name for a Compose state that can be written (androidx.compose.runtime.MutableState);
 * StateHolder implements it.
 */
public interface gp0<T> extends MutableState<T>, hf1<T> {
}
