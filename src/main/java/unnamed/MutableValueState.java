package unnamed;

/**
 * setValue takes Object, so the compiler does not check the type of the stored value.
 */
public interface MutableValueState<T> extends gp0<T> {
    void setValue(Object value);
}
