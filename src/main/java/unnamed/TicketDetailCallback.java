/*
 * Adapts a ResultCallback to a two-argument Kotlin function: every result forwards its data and
 * error, in that order, to the updater, and the boolean flag is not passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The answer to a ticket's detail request, handed on to its updater as (data, error).
 */
public final class TicketDetailCallback implements ResultCallback {
    public final int ticketId;
    public final Function2<JSONObject, String, ?> updater;

    public TicketDetailCallback(int ticketId, Function2<JSONObject, String, ?> updater) {
        this.ticketId = ticketId;
        this.updater = updater;
    }

    @Override
    public void onResult(JSONObject data, String error, boolean flag) {
        updater.invoke(data, error);
    }
}
