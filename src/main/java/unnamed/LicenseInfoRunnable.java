/*
 * A Runnable that applies a successful activation answer to the screen's state and then hands
 * control to billing. It writes to two shared StateHolders, loading and messageState.
 */
package unnamed;

/**
 * A successful activation from a form (the card's two buttons, kinds 0 and 1, and the renewal
 * field, kind 2): ends loading, shows the server's message, then lets billing take the new
 * license state on.
 */
public final class LicenseInfoRunnable implements Runnable {
    public final String message;
    public final BillingHandler billing;
    public final StateHolder loading;
    public final StateHolder messageState;
    public final int kind;

    public LicenseInfoRunnable(String message, BillingHandler billing, StateHolder loading, StateHolder messageState, int kind) {
        this.message = message;
        this.billing = billing;
        this.loading = loading;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Loading is cleared and the message stored before billing.invoke runs, so both are
        // already in place whatever billing then does.
        loading.setValue(false);
        messageState.setValue(message);
        billing.invoke();
    }
}
