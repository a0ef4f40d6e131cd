/*
 * Adapts any Function0 to ClickCallback: invoking runs the wrapped function, discards its result
 * and returns Unit, so kind never changes what a click does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that runs the callback it was made with (every kind alike).
 */
public final class CallbackInvoker implements ClickCallback {
    public final Function0<?> callback;
    public final int kind;

    public CallbackInvoker(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
