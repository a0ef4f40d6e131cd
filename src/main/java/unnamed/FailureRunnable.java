/*
 * Reports a failure through two UI states: run() writes false to the loading state and then writes
 * the error string into the message state. Each runnable holds its error and both states in final
 * fields set at construction, so running it again repeats the same two writes.
 */
package unnamed;

/**
 * A failed license check: ends loading and shows the error. The kind tells the callbacks apart
 * (0 main, 1 dialog, 2 prompt, 3 alert); all show the error the same way.
 */
public final class FailureRunnable implements Runnable {
    public final String error;
    public final StateHolder loading;
    public final StateHolder messageState;
    public final int kind;

    public FailureRunnable(String error, StateHolder loading, StateHolder messageState, int kind) {
        this.error = error;
        this.loading = loading;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        loading.setValue(false);
        messageState.setValue(error);
    }
}
