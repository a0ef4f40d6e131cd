/*
 * A read-write value contract with one getter, one setter and no default behaviour.
 */
package unnamed;

/**
 * A state read and written from Kotlin code; StateHolder implements it over a Compose state.
 */
public interface Lazy<T> {
    T getValue();

    void setValue(T value);
}
