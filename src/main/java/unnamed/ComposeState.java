package unnamed;

/**
 * The project's name for Compose's MutableState as the support screens hold it: a
 * MutableStateValue that is also a ValueState. StateHolder implements it.
 */
public interface ComposeState<T> extends MutableStateValue<T>, ValueState {
}
