/*
 * Callback that passes its two state holders to one of three static MainActivity methods chosen by
 * variant: 0 calls runStatePairAction, 1 calls runStatePairCallback, and any other value calls
 * runStatePairHandler.
 */
package unnamed;

import com.ixmevan.smartdriver.MainActivity;

public final class MainActivityCallback implements Callback {
    public final int variant;
    public final MutableStateValue firstState;
    public final MutableStateValue secondState;

    public MainActivityCallback(MutableStateValue firstState, MutableStateValue secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MainActivity.runStatePairAction(this.firstState, this.secondState);
            case 1:
                return MainActivity.runStatePairCallback(this.firstState, this.secondState);
            // Any value other than 0 and 1, negative ones included, lands here.
            default:
                return MainActivity.runStatePairHandler(this.firstState, this.secondState);
        }
    }
}
