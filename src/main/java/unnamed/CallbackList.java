package unnamed;

import java.util.ArrayDeque;

/**
 * The project's name for a double-ended queue (EventLoop's task queue).
 */
public final class CallbackList extends ArrayDeque {
}
