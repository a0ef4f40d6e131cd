package unnamed;

/**
 * A mutable int shared by a lambda and its owner (FloatingPlayerTouchListener's saved window origin).
 */
public final class IntRef {
    public int value;
}
