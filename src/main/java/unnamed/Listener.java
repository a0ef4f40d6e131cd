package unnamed;

/**
 * The supertype that BaseMarker and ListenerBinder name; nothing is called on it.
 */
public interface Listener {
}
