/*
 * An immutable pair of a reflected method and its kind, the argument-count code its caller uses;
 * both fields are set once.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * An observer method and how many arguments it takes (kind 0, 1 or 2), as CallbackTable calls it.
 */
public final class EventMethod {
    public final int kind;
    public final Method method;

    public EventMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }
}
