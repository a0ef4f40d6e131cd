package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * The project's name for Kotlin's read-only collection marker.
 */
public interface ReadOnlyMarker extends KMappedMarker {
}
