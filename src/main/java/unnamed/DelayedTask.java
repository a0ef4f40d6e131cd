/*
 * Base for Runnable tasks that carry a mutable submission time and coroutine TaskContext.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;

public abstract class DelayedTask implements Runnable {
  public long submissionTime;
  public TaskContext taskContext;

  public DelayedTask(long submissionTime, TaskContext taskContext) {
    this.submissionTime = submissionTime;
    this.taskContext = taskContext;
  }
}
