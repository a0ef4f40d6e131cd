/*
 * ResponseListener implements this, forwarding data and error but dropping the flag.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Receives a verified result or an error message; flag marks errors about the license or trial.
 */
public interface ResultCallback {
    void onResult(JSONObject data, String error, boolean flag);
}
