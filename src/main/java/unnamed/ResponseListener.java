/*
 * Adapts a two-argument (data, error) handler to ResultCallback, so any support request can report
 * through the same type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * A support request's answer handed on to its handler as (data, error), whatever the request
 * (kind: 2 reply, 3 list, 4 new ticket, 5 close).
 */
public final class ResponseListener implements ResultCallback {
    /**
     * onResult never reads it.
     */
    public final int kind;
    public final Function2<JSONObject, String, ?> handler;

    public ResponseListener(int kind, Function2<JSONObject, String, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onResult(JSONObject data, String error, boolean flag) {
        // The flag is dropped, so handlers cannot tell license errors from others.
        handler.invoke(data, error);
    }
}
