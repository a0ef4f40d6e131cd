/*
 * Gives every one of the project's state interfaces a single implementation backed by a Compose
 * MutableState. A value can then be passed under whichever interface a caller expects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * The one wrapper behind the project's state names: it delegates to a real snapshot state, so
 * Compose tracks every read and write.
 */
public final class StateHolder<T> implements MutableState<T>, Lazy<T>, MutableStateValue<T>, MutableObservableValue<T>,
        HolderFlag<T>, StateHandle<T>, MutableValueState<T>, ValueHolder, ComposeState<T> {
    public final MutableState<T> state;

    public StateHolder(T initial) {
        // Structural equality: writing a value equal to the current one does not notify readers.
        this(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public StateHolder(T initial, SnapshotMutationPolicy<T> policy) {
        this.state = SnapshotStateKt.mutableStateOf(initial, policy);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        state.setValue((T) value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
