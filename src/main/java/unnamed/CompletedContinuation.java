/*
 * Continuation placeholders whose behaviour depends on kind: kind 0 throws IllegalStateException
 * from getContext and resumeWith, while any other kind reports the empty coroutine context and
 * ignores every resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CompletedContinuation implements Continuation {
    /**
     * Kind 0: asking for its context or resuming it throws, so it can be held and compared but not
     * driven.
     */
    public static final CompletedContinuation ALREADY_COMPLETE = new CompletedContinuation(0);
    /**
     * Kind 1: any result passed to resumeWith is dropped silently.
     */
    public static final CompletedContinuation EMPTY = new CompletedContinuation(1);
    public final int kind;

    public CompletedContinuation(int kind) {
        this.kind = kind;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                // Non-zero kinds use Object's default text, the class name plus the hash code.
                return super.toString();
        }
    }
}
