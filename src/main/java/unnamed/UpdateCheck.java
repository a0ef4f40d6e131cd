/*
 * Implements ReferralCallback by writing the delivered info into one state and only then false
 * into the loading state, so the loading indicator clears after the info is set.
 */
package unnamed;

/**
 * Hands a fetched referral info to the screen: the info state gets it and the loading flag clears.
 */
public final class UpdateCheck implements ReferralCallback {
    public final Lazy infoState;
    public final Lazy loadingState;
    public final int kind;

    public UpdateCheck(Lazy infoState, Lazy loadingState, int kind) {
        this.infoState = infoState;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object info) {
        infoState.setValue(info);
        loadingState.setValue(Boolean.FALSE);
    }
}
