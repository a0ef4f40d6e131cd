/*
 * Contract for receiving dispatched events and testing two values for a match.
 */
package unnamed;

public interface EventDispatcher {
    void dispatch(DispatchEvent dispatchEvent);

    boolean matches(Object obj, Object obj2);
}
