/*
 * Holds the node list shared by everything registered to one requester.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The nodes bound to one bring-into-view requester, where ObserverNode keeps itself while attached.
 */
public final class NodeRegistration {
    /**
     * Starts empty with capacity 16; MutableVector grows past that as needed.
     */
    public final MutableVector registry = new MutableVector(new Object[16], 0);
}
