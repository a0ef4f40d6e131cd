/*
 * Runs one of three jobs as a no-argument Producer, chosen by kind. Kinds 0 and 1 call
 * fetchTicketList with four ValueState cells and the context. Kind 1, built by the secondary
 * constructor, first sets the action cell to true and passes the cells in a different order. Any
 * other kind sends a blocking JSON POST to the support API and checks the reply's status,
 * signature and freshness through LicenseManager. It then reports the outcome through
 * DpValues.postResult with the given Handler and ResultCallback.
 */
package unnamed

import android.content.Context
import android.os.Handler

import com.ixmevan.smartdriver.LicenseManager

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONObject

import unnamed.SupportScreens.fetchTicketList

class LicenseRequestTask(
    val context: Context,
    val action: Any?,
    val payload: Any?,
    val handler: Any?,
    val callback: Any?,
    val kind: Int
) : Producer {
    /**
     * This builds a kind 1 task, so invoke marks the action cell true before fetching.
     */
    constructor(
        action: ValueState,
        payload: ValueState,
        handler: ValueState,
        callback: ValueState,
        context: Context
    ) : this(context, action, payload, handler, callback, 1)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fetchTicketList(
                    action as ValueState,
                    payload as ValueState,
                    handler as ValueState,
                    callback as ValueState,
                    context
                )
            }
            1 -> {
                val actionState = action as ValueState
                val payloadState = payload as ValueState
                val handlerState = handler as ValueState
                val callbackState = callback as ValueState
                actionState.setValue(true)
                // The cells are passed in the order payload, handler, action, callback, unlike
                // kind 0, which passes them in the order they are stored.
                fetchTicketList(payloadState, handlerState, actionState, callbackState, context)
            }
            else -> {
                val actionName = action as String
                val body = payload as JSONObject
                val resultHandler = handler as Handler
                val resultCallback = callback as ResultCallback
                var connection: HttpURLConnection? = null
                try {
                    // The action name is URL-encoded as UTF-8 and added as an action query
                    // parameter after the support API base URL.
                    val url = URL(
                        LicenseManager.getSupportApiUrl(context) +
                                "?action=" + URLEncoder.encode(actionName, "UTF-8")
                    )
                    connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    // Connecting waits at most 15 s and each read at most 20 s. A timeout raises
                    // an exception that the catch block reports.
                    connection.connectTimeout = 15000
                    connection.readTimeout = 20000
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")

                    // use closes the output stream after the JSON body has been written as UTF-8
                    // bytes.
                    connection.outputStream.use { os ->
                        os.write(body.toString().toByteArray(Charsets.UTF_8))
                    }

                    val code = connection.responseCode
                    // Replies outside 200..299 are read from errorStream, which may be null; in
                    // that case rawJson becomes an empty string.
                    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                    val rawJson = stream?.bufferedReader()?.use { it.readText() } ?: ""

                    if (code in 200..299) {
                        val root = JSONObject(rawJson)
                        // A 2xx reply whose status is error reports its message, with a fixed
                        // default text. The failure is flagged as license-related when the message
                        // contains either of two fixed phrases.
                        if (root.has("status") && root.getString("status") == "error") {
                            val msg = root.optString("message", "خطا")
                            val isTrial = msg.contains("لایسنس", ignoreCase = true) || msg.contains("دوره تست", ignoreCase = true)
                            DpValues.postResult(resultHandler, resultCallback, null, msg, isTrial)
                        } else {
                            val dataStr = root.optString("data")
                            val sig = root.optString("signature")
                            // Otherwise data and signature must both be non-empty, the signature
                            // must verify over the data string, and the data must pass the
                            // freshness check. The first check that fails reports its own message,
                            // and only a reply that passes all three delivers JSONObject(dataStr).
                            if (dataStr.isEmpty() || sig.isEmpty()) {
                                DpValues.postResult(resultHandler, resultCallback, null, "پاسخ سرور ناقص است.", false)
                            } else if (!LicenseManager.verifyResponseSignature(dataStr, sig)) {
                                DpValues.postResult(resultHandler, resultCallback, null, "امضای دیجیتال پاسخ معتبر نیست.", false)
                            } else if (!LicenseManager.isResponseFresh(dataStr)) {
                                DpValues.postResult(resultHandler, resultCallback, null, "پاسخ سرور منقضی است.", false)
                            } else {
                                DpValues.postResult(resultHandler, resultCallback, JSONObject(dataStr), null, false)
                            }
                        }
                    } else {
                        // The HTTP status code is built into the reported message.
                        DpValues.postResult(resultHandler, resultCallback, null, "خطای شبکه (کد $code)", false)
                    }
                } catch (error: Exception) {
                    // Any exception, including a JSON parse failure on the reply, reports its
                    // localized message or a fixed fallback text.
                    DpValues.postResult(resultHandler, resultCallback, null, error.localizedMessage ?: "خطای شبکه", false)
                } finally {
                    // disconnect runs on every path, and any error it throws is ignored.
                    try { connection?.disconnect() } catch (ignored: Exception) {}
                }
            }
        }
        return Unit
    }
}
