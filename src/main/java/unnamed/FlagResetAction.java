/*
 * Callback that hides a DownloadState by clearing its visible flag; every variant does the same
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction extends LambdaBase implements Callback {
    public final int variant;
    public final DownloadState state;

    public FlagResetAction(DownloadState state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                state.visible = false;
                return Unit.INSTANCE;
            default:
                state.visible = false;
                return Unit.INSTANCE;
        }
    }
}
