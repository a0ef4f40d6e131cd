package unnamed;

/**
 * A task that EventLoop queues and runs.
 */
public interface QueuedTask extends Runnable {
}
