package unnamed;

/**
 * Holds a pair of callbacks.
 */
public final class CallbackPair {
    /**
     * Both callbacks are final and are fixed when the pair is constructed.
     */
    public final d30 first;
    public final d30 second;

    public CallbackPair(d30 first, d30 second) {
        this.first = first;
        this.second = second;
    }
}
