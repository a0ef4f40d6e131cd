/*
 * A single public mutable float, read and written directly by its holders.
 */
package unnamed;

/**
 * A mutable float shared by a lambda and its owner (FloatingPlayerTouchListener's saved touch point).
 */
public final class FloatRef {
    public float value;
}
