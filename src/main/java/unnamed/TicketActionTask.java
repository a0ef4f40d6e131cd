/*
 * Callback that sends a ticket reply or a ticket close request on a new thread and leaves the
 * outcome to result handlers built over the state holders. The constructor chosen fixes the
 * variant: the one starting with Context sends a reply, and the one starting with the message
 * state closes the ticket. Both use sentState as an in-flight flag, set to true before the request
 * starts and handed to the result handler with the other states. Each request is given a Handler
 * bound to the main looper alongside its listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixmevan.smartdriver.LicenseManager;

import kotlin.Unit;

import org.json.JSONObject;

public final class TicketActionTask implements Callback {
    public final int variant;
    public final Context context;
    /**
     * Sent as ticket_id in both requests and also given to the result handlers.
     */
    public final int ticketId;
    /**
     * Holds the reply text in variant 0; in variant 1 it is set to Boolean.FALSE before anything
     * else.
     */
    public final MutableStateValue messageState;
    public final MutableStateValue sentState;
    public final MutableStateValue statusState;
    public final MutableStateValue retryState;
    public final MutableStateValue resultState;
    public final MutableStateValue errorState;

    public TicketActionTask(Context context, int ticketId, MutableStateValue messageState, MutableStateValue sentState, MutableStateValue statusState, MutableStateValue retryState, MutableStateValue resultState, MutableStateValue errorState) {
        this.variant = 0;
        this.context = context;
        this.ticketId = ticketId;
        this.messageState = messageState;
        this.sentState = sentState;
        this.statusState = statusState;
        this.retryState = retryState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    public TicketActionTask(MutableStateValue messageState, Context context, int ticketId, MutableStateValue sentState, MutableStateValue statusState, MutableStateValue retryState, MutableStateValue resultState, MutableStateValue errorState) {
        this.variant = 1;
        this.messageState = messageState;
        this.context = context;
        this.ticketId = ticketId;
        this.sentState = sentState;
        this.statusState = statusState;
        this.retryState = retryState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        try {
            switch (variant) {
                case 0: {
                    // Example: an input of a single letter between spaces trims to length 1, so
                    // nothing is sent; a two-letter input is sent.
                    String text = StringHelpers.trim((String) messageState.getValue()).toString();
                    if (text.length() >= 2) {
                        MutableStateValue sending = this.sentState;
                        // Only one request may be in flight at a time.
                        if (!(Boolean) sending.getValue()) {
                            // Set before the thread starts, so a second invocation before the
                            // response sees true and does nothing.
                            sending.setValue(Boolean.TRUE);
                            ReplyResultHandler resultHandler = new ReplyResultHandler(messageState, context, ticketId, statusState, retryState, resultState, errorState, sending);
                            // device_id comes from LicenseManager. JSONObject.put can throw the
                            // checked JSONException, which the catch below passes on.
                            JSONObject payload = new JSONObject()
                                    .put("device_id", LicenseManager.INSTANCE.getDeviceId(context)).put("ticket_id", ticketId)
                                    .put("message", text);
                            ResponseListener listener = new ResponseListener(2, resultHandler);
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Uses the reply endpoint name. The request runs on a new
                            // RequestThread, never on the calling thread.
                            LicenseRequestTask request = new LicenseRequestTask(context, "reply", payload, handler, listener, 2);
                            new RequestThread(request).start();
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Cleared even when a request is already in flight and nothing new is sent.
                    messageState.setValue(Boolean.FALSE);
                    MutableStateValue sending = this.sentState;
                    if (!(Boolean) sending.getValue()) {
                        sending.setValue(Boolean.TRUE);
                        CloseResultHandler resultHandler = new CloseResultHandler(context, sending, statusState, ticketId, retryState, resultState, errorState);
                        JSONObject payload = new JSONObject()
                                .put("device_id", LicenseManager.INSTANCE.getDeviceId(context)).put("ticket_id", ticketId);
                        ResponseListener listener = new ResponseListener(5, resultHandler);
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Same flow as the reply, with the close endpoint, no message field and a
                        // CloseResultHandler.
                        LicenseRequestTask request = new LicenseRequestTask(context, "close", payload, handler, listener, 2);
                        new RequestThread(request).start();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
