/*
 * Untyped get and set contract; callers cast the Object they read back to the type they expect.
 */
package unnamed;

/**
 * The project's name for a state read and written from Kotlin code without its type (raw);
 * StateHolder implements it over a Compose state.
 */
public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
