/*
 * A Resettable whose behaviour depends on kind. Only kind 2 does anything: it clears the
 * support-live-reply callback on DriverStateManager's shared instance by setting it to null. Kinds
 * 0 and 1, and any other value, leave everything unchanged.
 */
package unnamed;

import com.ixmevan.smartdriver.DriverStateManager;

public final class SupportLiveReplyResetter implements Resettable {
    public final int kind;

    public SupportLiveReplyResetter(int kind) {
        this.kind = kind;
    }

    private final void noOpFirst() {
    }

    private final void noOpSecond() {
    }

    private final void noOpThird() {
    }

    @Override // unnamed.Resettable
    public final void reset() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                DriverStateManager.INSTANCE.setOnSupportLiveReply(null);
                break;
            default:
                return;
        }
    }
}
