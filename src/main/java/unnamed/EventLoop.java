/*
 * Base event loop with a use counter and a lazily created FIFO queue of QueuedTasks: enqueue
 * appends at the back and processNextEvent runs one task from the front, while subclasses supply
 * nextTime and shutdown.
 */
package unnamed;

public abstract class EventLoop extends kotlinx.coroutines.CoroutineDispatcher {
   public static final int NONE = 0;
   public long useCount;
   public boolean shutdownRequested;
   public CallbackList queue;

   // unconfined uses are counted in the upper 32 bits
   public final void decrementUseCount(boolean unconfined) {
      // Example: one unconfined and one confined use give 4294967297; dropping the unconfined one
      // subtracts 4294967296 (1 << 32) and leaves 1.
      this.useCount -= unconfined ? 4294967296L : 1L;
      if(this.useCount <= 0L && this.shutdownRequested) {
         this.shutdown();
      }

   }

   public final void enqueue(QueuedTask task) {
      CallbackList queue;
      if((queue = this.queue) == null) {
         queue = new CallbackList();
         this.queue = queue;
      }

      queue.addLast(task);
   }

   public final void incrementUseCount(boolean unconfined) {
      this.useCount = (unconfined ? 4294967296L : 1L) + this.useCount;
      // Only a confined increment sets shutdownRequested, and decrementUseCount needs that flag
      // before it calls shutdown at a count of zero or less.
      if(!unconfined) {
         this.shutdownRequested = true;
      }

   }

   public abstract long nextTime();

   /**
    * Returns false when the queue was never created or is empty.
    */
   public final boolean processNextEvent() {
      CallbackList queue = this.queue;
      QueuedTask task;
      if(queue == null) {
         task = null;
      } else {
         boolean empty = queue.isEmpty();
         task = null;
         if(!empty) {
            task = (QueuedTask)queue.removeFirst();
         }
      }

      if(task != null) {
         task.run();
         return true;
      } else {
         return false;
      }
   }

   public abstract void shutdown();
}
