/*
 * Collects an upstream Dispatcher through a DistinctCollector, which shares a remembered
 * previously emitted value with this method.
 */
package unnamed;

public final class DistinctFlow implements Dispatcher {
   public final Dispatcher upstream;

   @Override
   public final Object collect(SuspendFunction flowCollector, Continuation completion) {
      ObjectRef previousEmittedValue = new ObjectRef();
      // The remembered value starts at the Closeables sentinel and reaches the collector through
      // the shared ObjectRef.
      previousEmittedValue.element = Closeables.SENTINEL;
      DistinctCollector collector = new DistinctCollector(this, previousEmittedValue, flowCollector);
      Object result = this.upstream.collect(collector, completion);
      // An upstream suspension marker is passed back unchanged so the caller suspends; any other
      // result means collection finished, and Unit is returned.
      if (result == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   public DistinctFlow(Dispatcher upstream) {
      this.upstream = upstream;
   }
}
