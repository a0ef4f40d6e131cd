/*
 * Groups reflective observer methods by lifecycle event and calls them on a target. The
 * constructor takes a map from EventMethod to Lifecycle.Event and builds the reverse map,
 * methodsByEvent, which lists the methods bound to each event. invokeHandlers then calls one such
 * list on a target object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class CallbackTable {
    public final HashMap handlersByMethod;
    public final HashMap methodsByEvent;

    public CallbackTable(HashMap callbacks) {
        handlersByMethod = callbacks;
        this.methodsByEvent = new HashMap();
        // Lists are created on first use, so an event with no bound method has no entry; get then
        // returns null, which invokeHandlers accepts as a no-op.
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            Lifecycle.Event value = (Lifecycle.Event) entry.getValue();
            List methodReferences = (List) this.methodsByEvent.get(value);
            if (methodReferences == null) {
                methodReferences = new ArrayList();
                this.methodsByEvent.put(value, methodReferences);
            }
            methodReferences.add((EventMethod) entry.getKey());
        }

    }

    public static void invokeHandlers(
            List handlers,
            LifecycleOwner source,
            Lifecycle.Event event, Object target) {
        if (handlers != null) {
            // Walks the list from last to first, so the methods added last for an event are called
            // first.
            int i = handlers.size() - 1;
            for (; i >= 0; --i) {
                EventMethod methodReference = (EventMethod) handlers.get(i);


                try {
                    // kind tells how many arguments the observer method takes
                    switch (methodReference.kind) {
                        // Kind 0 passes a null argument array, which Method.invoke accepts for a
                        // method with no parameters; a kind outside 0 to 2 matches no case and is
                        // skipped without error.
                        case 0:
                            methodReference.method.invoke(target, null);
                            break;
                        case 1:
                            methodReference.method.invoke(target, source);
                            break;
                        case 2:
                            methodReference.method.invoke(target, source, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so that the RuntimeException carries the observer's
                    // own exception rather than the reflection wrapper.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {

                    throw new RuntimeException(e);
                }

            }
        }


    }
}
