/*
 * Holds two queues built with capacity argument 6 and two counters, and smooths readings with a
 * weighted average that favours the previous value three to one.
 */
package unnamed;

public final class ByteCountEstimator {
   public final Queue keygenQueue;
   public final Queue verifyQueue;
   public long keygenCount;
   public long verifyCount;

   public ByteCountEstimator() {
      int concurrency = SizeConstants.CONCURRENCY;
      this.keygenQueue = new Queue(6);
      this.verifyQueue = new Queue(6);
   }

   // Blends the two values, weighting the previous one by three quarters.
   public static final long weightedAverage(ByteCountEstimator estimator, long current, long previous) {
      estimator.getClass();
      // A previous value of zero means there is no history yet, so the current value is returned
      // as it is.
      if (previous == 0L) {
         return current;
      }
      long quarter = 4;
      // Each term is divided before it is multiplied, so integer division rounds down: current 10
      // and previous 20 give 10/4 + 20/4*3 = 2 + 15 = 17.
      long weightedPrevious = previous / quarter * 3;
      return current / quarter + weightedPrevious;
   }
}
