/*
 * Runs with a JSON result and an error message once a close request finishes, and writes into
 * Compose state shared with the ticket screen. A null message counts as success.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The answer to closing a ticket: on success the ticket shows as closed, else the error shows;
 * either way closing has ended.
 */
@SuppressWarnings("unchecked")
public final class CloseResultHandler implements Function2<JSONObject, String, Unit> {
    public final Context context;
    public final MutableStateValue closing;
    public final MutableStateValue status;
    public final int ticketId;
    public final MutableStateValue messages;
    public final MutableStateValue errorText;
    public final MutableStateValue loading;

    public CloseResultHandler(Context context, MutableStateValue closing, MutableStateValue status, int ticketId, MutableStateValue messages,
            MutableStateValue errorText, MutableStateValue loading) {
        this.context = context;
        this.closing = closing;
        this.status = status;
        this.ticketId = ticketId;
        this.messages = messages;
        this.errorText = errorText;
        this.loading = loading;
    }

    @Override
    public Unit invoke(JSONObject data, String message) {
        // Cleared first on both paths, so the confirm button, which is enabled only while this is
        // false, works again even after a failure.
        closing.setValue(Boolean.FALSE);
        // Any non-null message counts as failure, even an empty one, and status is left as it was.
        if (message != null) {
            errorText.setValue(message);
        } else {
            // Success also clears any earlier error text, so a previous failure stops showing.
            status.setValue("closed");
            errorText.setValue("");
        }
        return Unit.INSTANCE;
    }
}
