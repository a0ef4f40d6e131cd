/*
 * Packs a small job into one Runnable: kind picks the action, and first and second carry its two
 * arguments, cast to the types that action needs. Kinds 0 to 4 pass their arguments straight to
 * other code or reset a preference. Kind 5 makes a blocking referral-info request to the server
 * URL that LicenseManager returns. Any other kind delivers a result to a callback. Kind 5 ends by
 * posting a new task of kind 6 to the main looper, so its callback runs on the main thread with
 * the outcome held in a Ref.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import com.ixmevan.smartdriver.LicenseManager;
import com.ixmevan.smartdriver.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run. A value outside 0 to 5 falls to the callback-delivery branch,
     * which casts first and second to that branch's types, so a mismatched pair fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SparseArrayHandler.handle((SparseTarget) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                MainActivity.deliverArrayList((Function1) this.first, (ArrayList) this.second);
                return;
            case 2:
                MainActivity.deliverList((Function1) this.first, (List) this.second);
                return;
            case 3:
                MainActivity.applyText((MainActivity) this.first, (String) this.second);
                return;
            case 4:
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                Function0 onReset = (Function0) this.second;
                // apply writes the zero timestamp in the background. The callback runs right after
                // and sees the new value through this SharedPreferences instance, even before the
                // write reaches disk.
                sharedPreferences.edit().putLong("silent_recheck_at", 0L).apply();
                onReset.invoke();
                return;
            case 5: {
                Context context = (Context) this.first;
                ReferralCallback callback = (ReferralCallback) this.second;
                // Starts as the connection-error result, so a non-2xx response, which sets
                // nothing, reports that error to the callback.
                Ref result = new Ref();
                result.value = new ReferralInfo(false, null, 0, 0, 0, 0, 0, 0, 0, 0,
                        "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646.",
                        1022);
                // Declared outside the try so that finally can disconnect whatever connection was
                // opened, even when a later step throws.
                HttpURLConnection connection = null;
                try {
                    LicenseManager manager = LicenseManager.INSTANCE;
                    String serverUrl = manager.getServerUrl(context);
                    JSONObject request = new JSONObject()
                            .put("device_id", manager.getDeviceId(context))
                            .put("action", "referral_info");
                    // Opening and using the connection blocks this thread, so kind 5 must run off
                    // the main thread, where Android rejects network access.
                    connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(12000);
                    connection.setReadTimeout(15000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        // The body is the JSON request holding the device id and the action name,
                        // encoded as UTF-8 to match the Content-Type header.
                        outputStream.write(request.toString().getBytes(TextCharsets.UTF_8));
                    } catch (Throwable writeError) {
                        // close the stream while keeping the write error as the one thrown
                        Closeables.closeFinally(outputStream, writeError);
                        throw writeError;
                    }
                    // The request body stream is closed before the response code is asked for, so
                    // the whole body has been written out first.
                    outputStream.close();
                    int responseCode = connection.getResponseCode();
                    // Only 2xx responses are parsed. The body is read fully as UTF-8 and parsed as
                    // one JSON object, and a malformed body throws into the catch below.
                    if (200 <= responseCode && responseCode < 300) {
                        InputStream inputStream = connection.getInputStream();
                        InputStreamReader reader = new InputStreamReader(inputStream, TextCharsets.UTF_8);
                        JSONObject response = new JSONObject(GeometryUtil.readText(new BufferedReader(reader, 8192)));
                        String status = response.optString("status");
                        if ("ok".equals(status)) {
                            // Missing fields take the optInt fallbacks: reward_days 7, trial_bonus
                            // 3, month_max and month_left -1, and the other counts 0. A missing
                            // code becomes an empty string.
                            result.value = new ReferralInfo(true,
                                    response.optString("code"),
                                    response.optInt("reward_days", 7),
                                    response.optInt("trial_bonus", 3),
                                    response.optInt("invited"),
                                    response.optInt("rewarded"),
                                    response.optInt("days_earned"),
                                    response.optInt("month_used"),
                                    response.optInt("month_max", -1),
                                    response.optInt("month_left", -1), null, 1024);
                        } else if ("disabled".equals(status) || "no_license".equals(status)) {
                            // Both of these statuses carry the server's own message, which is an
                            // empty string if the response omits it.
                            result.value = new ReferralInfo(false, null, 0, 0, 0, 0, 0, 0, 0, 0,
                                    response.optString("message"), 1022);
                        } else {
                            // Any other status uses the server message, or a fixed text when the
                            // response has no message field.
                            result.value = new ReferralInfo(false, null, 0, 0, 0, 0, 0, 0, 0, 0,
                                    response.optString("message",
                                            "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635."),
                                    1022);
                        }
                    }
                } catch (Exception e) {
                    // Any Exception ends here, including a timeout or bad JSON. The text shown is
                    // a fixed prefix followed by the exception message, or by a fixed fallback
                    // when that message is null.
                    String message = e.getMessage();
                    result.value = new ReferralInfo(false, null, 0, 0, 0, 0, 0, 0, 0, 0,
                            "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637: "
                                    .concat(message == null
                                            ? "\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f"
                                            : message), 1022);
                } finally {
                    // Disconnect runs on every path, and an error it raises is dropped so it
                    // cannot replace the result already chosen.
                    if (connection != null) {
                        try {
                            connection.disconnect();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Any Exception has already been turned into a result by the catch above, so the
                // callback is still posted after a failure.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(callback, 6, result));
                return;
            }
            default:
                // Reached by the kind-6 task posted above, which unwraps the Ref and passes its
                // ReferralInfo to the callback. When the task was posted by kind 5, this runs on
                // the main looper.
                ReferralCallback referralCallback = (ReferralCallback) this.first;
                referralCallback.onResult(((Ref) this.second).value);
                return;
        }
    }
}
