package unnamed;

import androidx.compose.runtime.State;

/**
 * The project's name for Compose's State.
 */
public interface ValueState extends State {
}
