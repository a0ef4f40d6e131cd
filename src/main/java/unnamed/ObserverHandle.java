/*
 * Holds one target that is used in two ways. unregister treats it as a listener and removes it
 * from the shared ListenerLock list. dispatch treats it as a Lazy whose value is a function, and
 * calls that function with the given value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObserverHandle implements Disposable {
   public final Object target;

   public ObserverHandle(Object target) {
      this.target = target;
   }

   public void unregister() {
      ComposeFunction listenerToRemove = (ComposeFunction) this.target;
      synchronized (ListenerLock.LOCK) {
         Object old = ListenerLock.listeners;
         old.getClass();
         // A new list is built and assigned rather than the old one being edited, so anyone
         // holding the old list sees it unchanged; the lock keeps concurrent removals from losing
         // each other's writes.
         ArrayList remaining = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) old));
         Iterator iterator = ((Iterable) old).iterator();
         boolean isFirst = false;

         // Drops only the first occurrence of the listener.
         while (iterator.hasNext()) {
            Object element = iterator.next();
            // With listeners [a, b, a], removing a leaves [b, a].
            if (!isFirst && ComposeEquality.areEqual(element, listenerToRemove)) {
               isFirst = true;
            } else {
               remaining.add(element);
            }
         }

         ListenerLock.listeners = remaining;
      }
   }

   /**
    * The target must be a Lazy that yields a UnaryFunction, or the casts throw ClassCastException.
    */
   public void dispatch(Object value) {
      ((UnaryFunction) ((Lazy) this.target).getValue()).invoke(value);
   }
}
