/*
 * Records a continuation's cancellation as an exceptional completion, using the given cause or,
 * when that is null, a CancellationException whose message names the continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
    private volatile int _resumed;
    /**
     * The updater reaches _resumed by its name, so callers can compare-and-set it atomically
     * without a lock; renaming the field breaks it when the class loads.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");

    public CancelledContinuation(Continuation event, Throwable th, boolean z) {
        super(th == null ? new CancellationException("Continuation " + event + " was cancelled normally") : th, z);
    }
}
