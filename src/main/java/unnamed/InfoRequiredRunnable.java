/*
 * A runnable that ends loading and puts the fixed LicenseTexts.INFO_REQUIRED message into the
 * message state.
 */
package unnamed;

/**
 * The server wants the driver's registration details: ends loading and asks for name and phone.
 * The kind tells the callbacks apart (0 main, 1 dialog, 2 prompt, 3 alert).
 */
public final class InfoRequiredRunnable implements Runnable {
    public final StateHolder loading;
    public final StateHolder messageState;
    public final int kind;

    public InfoRequiredRunnable(StateHolder loading, StateHolder messageState, int kind) {
        this.loading = loading;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        loading.setValue(false);
        // The message is a constant rather than text from the server, so every run writes the same
        // prompt whatever kind was given.
        messageState.setValue(LicenseTexts.INFO_REQUIRED);
    }
}
