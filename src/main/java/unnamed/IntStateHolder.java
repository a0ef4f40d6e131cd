/*
 * Wraps a snapshot-backed MutableIntState that is created once at construction; the int accessors
 * read and write it directly, and the destructuring pair returns the current value and a setter.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function1;

/**
 * An int state (mutableIntStateOf): a real MutableIntState, read with getIntValue() and
 * written with setIntValue(); IntValueState gives it the generic value accessors.
 */
public final class IntStateHolder implements IntValueState {
    public final MutableIntState state;

    public IntStateHolder(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        // Each call builds a new lambda that forwards to setValue and returns Unit, so it fits a
        // Kotlin (T) -> Unit slot.
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
