package unnamed;

/**
 * Runnable that records when it was submitted and the task context it runs under.
 */
public abstract class DelayedTask implements Runnable {
  public long submissionTime;
  public TaskContextRef taskContext;

  public DelayedTask(long submissionTime, TaskContextRef taskContext) {
    this.submissionTime = submissionTime;
    this.taskContext = taskContext;
  }
}
