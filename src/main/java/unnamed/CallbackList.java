/*
 * A LinkedList subclass that adds only getSize, which returns size(), for callers that use the
 * Kotlin-style name.
 */
package unnamed;

import java.util.LinkedList;

/**
 * The project's name for a double-ended queue that is also a list (EventLoop's task queue); size
 * is read as getSize, as Kotlin names it.
 */
public final class CallbackList extends LinkedList {
    public int getSize() {
        return size();
    }
}
