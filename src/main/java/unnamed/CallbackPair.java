/*
 * Holds two Function1 callbacks in public final fields set once by the constructor; no other
 * behavior.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds a pair of callbacks.
 */
public final class CallbackPair {
    public final Function1 first;
    public final Function1 second;

    public CallbackPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
