/*
 * Draws the send button and performs the send. It reads submitting at each composition for its
 * label and enabled flag. submit builds a JSON payload with the device id and hands it to a
 * LicenseRequestTask on a new RequestThread. A ResponseListener callback later writes submitting
 * and error, or passes the new id to onCreated.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixmevan.smartdriver.LicenseManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The new-ticket dialog's send button, enabled while the subject and message are valid and no
 * send is in flight. Sending posts action=create with the trimmed subject and message; the new
 * ticket's id goes to onCreated, an error to the dialog.
 */
public final class NewTicketBody implements Function2 {
    public final Context context;
    public final ValueHandler onCreated;
    public final boolean valid;
    public final ComposeState submitting;
    public final ComposeState error;
    public final ComposeState subject;
    public final ComposeState body;

    public NewTicketBody(Context context, ValueHandler onCreated, boolean valid, ComposeState submitting, ComposeState error,
            ComposeState subject, ComposeState body) {
        this.context = context;
        this.onCreated = onCreated;
        this.valid = valid;
        this.submitting = submitting;
        this.error = error;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label switches to the in-progress text while sending. valid is fixed when this
            // object is built, so a new instance is needed for it to change.
            boolean sending = (Boolean) submitting.getValue();
            ComposeAdapters.dialogButton(sending ? "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644..."
                    : "\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a", valid && !sending, null, true, this::submit,
                    composer, 0);
        }
        return Unit.INSTANCE;
    }

    private Object submit() {
        // submitting is set before any request starts, so the next composition disables the
        // button. The old error is cleared so only this attempt's result is shown.
        submitting.setValue(Boolean.TRUE);
        error.setValue(null);
        JSONObject payload;
        try {
            payload = new JSONObject().put("device_id", LicenseManager.INSTANCE.getDeviceId(context))
                    .put("subject", StringsKt.trim((String) subject.getValue()).toString())
                    .put("message", StringsKt.trim((String) body.getValue()).toString());
        } catch (JSONException e) {
            // put throws JSONException only for a null key or a non-finite number, and neither
            // occurs here. Wrapping it keeps the checked exception out of submit.
            throw new IllegalStateException(e);
        }
        ResponseListener listener = new ResponseListener(4, (data, message) -> {
            // submitting is reset on both outcomes. A success without "ticket_id" passes 0 to
            // onCreated, since optInt defaults to 0.
            submitting.setValue(Boolean.FALSE);
            if (message != null) {
                error.setValue(message);
            } else {
                onCreated.invoke(data.optInt("ticket_id"));
            }
            return Unit.INSTANCE;
        });
        // The request runs on its own thread, away from composition, and the task is given a
        // Handler on the main looper.
        new RequestThread(new LicenseRequestTask(context, "create", payload, new Handler(Looper.getMainLooper()), listener, 2)).start();
        return Unit.INSTANCE;
    }
}
