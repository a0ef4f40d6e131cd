/*
 * Serves as the callback of a ticket detail request. Called with the parsed answer and an error
 * message, it writes the messages, status and error text into the screen states, and it clears
 * loading either way.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Puts the answer to a ticket's detail request on screen: its messages and status, or the error;
 * either way the thread is no longer loading.
 */
public final class DetailUpdater implements Function2<JSONObject, String, Unit> {
    public final ValueState messages;
    public final ValueState status;
    public final ValueState errorText;
    public final ValueState loading;
    public final Context context;

    public DetailUpdater(ValueState messages, ValueState status, ValueState errorText, ValueState loading, Context context) {
        this.messages = messages;
        this.status = status;
        this.errorText = errorText;
        this.loading = loading;
        this.context = context;
    }

    @Override
    public Unit invoke(JSONObject data, String message) {
        // A non-null message means failure: only the error text changes, so earlier messages and
        // status stay on screen, and data is not read.
        if (message != null) {
            errorText.setValue(message);
        } else {
            JSONArray array = data.optJSONArray("messages");
            List<TicketMessage> list = new ArrayList<>();
            // A missing or non-array messages field gives an empty list; optJSONObject yields null
            // for entries that are not objects, and that null is handed to TicketMessage.
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new TicketMessage(array.optJSONObject(i)));
            }
            messages.setValue(list);
            // optString gives an empty string when status is absent.
            status.setValue(data.optString("status"));
            errorText.setValue("");
        }
        loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
