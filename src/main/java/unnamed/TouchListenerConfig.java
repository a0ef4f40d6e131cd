package unnamed;

/**
 * The configuration that ListenerBinder takes; nothing is called on it.
 */
public interface TouchListenerConfig {
}
