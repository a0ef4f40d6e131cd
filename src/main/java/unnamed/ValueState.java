/*
 * The same untyped get and set shape as ValueHolder, as a separate interface type.
 */
package unnamed;

/**
 * A Compose state read and written through getValue and setValue, from Java and Kotlin alike;
 * StateHolder implements it over a snapshot state.
 */
public interface ValueState {
    Object getValue();

    void setValue(Object value);
}
