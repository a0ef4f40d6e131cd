/*
 * MutableState that also exposes a setValue taking a plain Object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableValueState<T> extends MutableState<T> {
    void setValue(Object value);
}
