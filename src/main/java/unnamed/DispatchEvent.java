package unnamed;

/**
 * The event type that EventDispatcher delivers; nothing is called on it.
 */
public interface DispatchEvent {
}
