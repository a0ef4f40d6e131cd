package unnamed;

/**
 * The context that MeasureSource's measure takes; nothing is called on it.
 */
public interface MeasureContext {
}
