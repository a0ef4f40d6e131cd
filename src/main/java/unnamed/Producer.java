package unnamed;

/**
 * The project's name for a Kotlin function of no arguments.
 */
public interface Producer extends ClickCallback {
}
