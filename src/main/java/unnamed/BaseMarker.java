/*
 * Marker interface: a Listener that adds no members of its own.
 */
package unnamed;

public interface BaseMarker extends Listener {
}
