package unnamed;

/**
 * setValue takes Object, so the compiler does not check the type of the stored value.
 */
public interface MutableValueState extends ValueState {
    void setValue(Object value);
}
