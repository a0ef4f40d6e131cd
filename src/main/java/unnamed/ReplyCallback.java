package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Called with the id of a support ticket that has a new reply
 * (DriverStateManager.onSupportLiveReply).
 */
public interface ReplyCallback extends Function1<Integer, Object> {
}
