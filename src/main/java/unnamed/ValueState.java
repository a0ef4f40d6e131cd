package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The project's name for Compose's MutableState.
 */
public interface ValueState extends MutableState {
}
