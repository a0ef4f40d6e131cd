/*
 * Callback for the ticket list request that writes the result into four shared ValueStates. A
 * non-null message is taken as failure. Otherwise the JSON answer is parsed into TicketSummary
 * objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Puts the answer to the ticket list request on screen: the tickets, or the error; either way the
 * list is no longer loading or refreshing.
 */
public final class ListUpdater implements Function2<JSONObject, String, Unit> {
    public final ValueState tickets;
    public final ValueState loading;
    public final ValueState refreshing;
    public final ValueState error;

    public ListUpdater(ValueState tickets, ValueState loading, ValueState refreshing, ValueState error) {
        this.tickets = tickets;
        this.loading = loading;
        this.refreshing = refreshing;
        this.error = error;
    }

    @Override
    public Unit invoke(JSONObject data, String message) {
        if (message != null) {
            // On failure only the error is set, so the previously shown tickets stay on screen.
            error.setValue(message);
        } else {
            JSONArray array = data.optJSONArray("tickets");
            List<TicketSummary> list = new ArrayList<>();
            // A missing or non-array "tickets" key gives an empty list rather than an error. A
            // non-object entry reaches TicketSummary as null, since optJSONObject returns null for
            // it.
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new TicketSummary(array.optJSONObject(i)));
            }
            tickets.setValue(list);
            error.setValue(null);
        }
        // Both flags are cleared on both paths, so neither a failed initial load nor a failed
        // refresh leaves a spinner running.
        loading.setValue(Boolean.FALSE);
        refreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
