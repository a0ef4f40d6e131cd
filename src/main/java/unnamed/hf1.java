package unnamed;

import androidx.compose.runtime.State;

/**
 * R8's name for a read-only Compose state (androidx.compose.runtime.State).
 */
public interface hf1<T> extends State<T> {
}
