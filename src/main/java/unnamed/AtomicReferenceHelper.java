/*
 * Implements compare-and-set updates on an AtomicStateHolder by locking on the holder itself, so
 * each check and its write happen together for callers that synchronize on the same holder. Each
 * cas method returns true only when the current field is identical (==) to the expected value and
 * has been replaced. setNext and setThread write node fields directly, without locking.
 */
package unnamed;

public final class AtomicReferenceHelper extends ComposeEquality {
   @Override
   public final void setNext(ThreadNode node, ThreadNode update) {
      node.next = update;
   }

   @Override
   public final void setThread(ThreadNode node, Thread update) {
      node.thread = update;
   }

   @Override
   public final boolean casState(AtomicStateHolder holder, ReadyState expect) {
      // casState always installs TOMBSTONE, whatever state it expects.
      ReadyState update = ReadyState.TOMBSTONE;
      synchronized (holder) {
         if (holder.state == expect) {
            holder.state = update;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casValue(AtomicStateHolder holder, Object expect, Object update) {
      synchronized (holder) {
         if (holder.value == expect) {
            holder.value = update;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casWaiters(AtomicStateHolder holder, ThreadNode expect, ThreadNode update) {
      synchronized (holder) {
         if (holder.waiters == expect) {
            holder.waiters = update;
         } else {
            return false;
         }
      }

      return true;
   }
}
