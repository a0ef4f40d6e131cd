/*
 * A single public mutable Object slot, read and written directly by its users.
 */
package unnamed;

/**
 * A held value (PointerEventData reads the platform MotionEvent through two of them).
 */
public final class Holder {
    public Object value;
}
