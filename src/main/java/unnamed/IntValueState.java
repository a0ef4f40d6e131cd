/*
 * Maps the generic getValue and setValue of MutableState onto the int accessors of IntStateHolder.
 * Any implementer must also be an IntStateHolder, or both methods throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Exposes an int state through the generic value accessors.
 */
public interface IntValueState extends MutableState, State {

    @Override
    default Object getValue() {
        return ((IntStateHolder) this).getIntValue();
    }

    @Override
    default void setValue(Object arg1) {
        // The argument must be a Number; intValue truncates, so a value of 2.9 is stored as 2.
        int value = ((Number) arg1).intValue();
        ((IntStateHolder) this).setIntValue(value);
    }
}
