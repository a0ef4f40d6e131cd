/*
 * Turns the server's answer to a sent reply into updates of the ticket screen's states, and never
 * reads data. A non-null message means the request failed. These states are shared with the screen
 * that built the handler and with the thread loader. So a success ends in a fresh load of the
 * whole thread, not a local append of the reply.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The answer to a reply: on success the draft is cleared and the thread loads again, else the
 * error shows; either way sending has ended.
 */
@SuppressWarnings("unchecked")
public final class ReplyResultHandler implements Function2<JSONObject, String, Unit> {
    public final MutableStateValue draft;
    public final Context context;
    public final int ticketId;
    public final MutableStateValue messages;
    public final MutableStateValue status;
    public final MutableStateValue errorText;
    public final MutableStateValue loading;
    public final MutableStateValue sending;

    public ReplyResultHandler(MutableStateValue draft, Context context, int ticketId, MutableStateValue messages, MutableStateValue status,
            MutableStateValue errorText, MutableStateValue loading, MutableStateValue sending) {
        this.draft = draft;
        this.context = context;
        this.ticketId = ticketId;
        this.messages = messages;
        this.status = status;
        this.errorText = errorText;
        this.loading = loading;
        this.sending = sending;
    }

    @Override
    public Unit invoke(JSONObject data, String message) {
        sending.setValue(Boolean.FALSE);
        if (message != null) {
            errorText.setValue(message);
        } else {
            draft.setValue("");
            // These casts hold only for states that are also ComposeState, as StateHolder is.
            SupportScreens.fetchTicketDetail(context, ticketId, (ComposeState) messages, (ComposeState) status,
                    (ComposeState) errorText, (ComposeState) loading);
        }
        return Unit.INSTANCE;
    }
}
