package unnamed;

/**
 * The configuration that MeasureSource returns; nothing is called on it.
 */
public interface MeasureConfig {
}
