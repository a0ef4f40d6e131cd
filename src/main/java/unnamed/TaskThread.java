/*
 * Thread that runs one Task's execute and discards its result.
 */
package unnamed;

public final class TaskThread extends Thread {
    public final Task task;

    public TaskThread(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
