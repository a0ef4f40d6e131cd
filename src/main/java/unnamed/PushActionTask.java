/*
 * Handles one push payload. A ticket_reply with a positive ticket_id updates screen state through
 * MainActivity helpers, any other payload opens its url with a VIEW intent, and a payload without
 * a url is passed to MainActivity.showPushDialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixmevan.smartdriver.MainActivity;

import org.json.JSONObject;

public final class PushActionTask implements Task {
    public final JSONObject payload;
    public final Context context;
    public final MutableValueState ticketIdState;
    public final MutableValueState replyLoadingState;
    public final MutableValueState showReplyState;
    public final IntValueState unreadCounter;
    public final MutableValueState urlFallback;

    public PushActionTask(JSONObject payload, Context context, MutableValueState ticketIdState, MutableValueState replyLoadingState, MutableValueState showReplyState, IntValueState unreadCounter, MutableValueState urlFallback) {
        this.payload = payload;
        this.context = context;
        this.ticketIdState = ticketIdState;
        this.replyLoadingState = replyLoadingState;
        this.showReplyState = showReplyState;
        this.unreadCounter = unreadCounter;
        this.urlFallback = urlFallback;
    }

    @Override // unnamed.Task
    public final Object execute() {
        JSONObject payload = this.payload;
        String type = payload.optString("type", "");
        // Missing keys fall back to "" and 0, so {"type":"ticket_reply"} without a ticket_id fails
        // the check below and takes the url branch.
        int ticketId = payload.optInt("ticket_id", 0);
        if (ComposeEquality.areEqual(type, "ticket_reply") && ticketId > 0) {
            MainActivity.openTicket(this.ticketIdState, ticketId);
            MainActivity.setSupportShown(this.replyLoadingState, true);
            MainActivity.setInboxShown(this.showReplyState, false);
            IntValueState intValueState = this.unreadCounter;
            // Reads the current unread count and writes it back plus one, so two such payloads
            // raise it by two.
            MainActivity.setSupportUnread(intValueState, MainActivity.supportUnreadOf(intValueState) + 1);
        } else {
            String url = payload.optString("url", "");
            url.getClass();
            if (url.length() > 0) {
                // Any exception from parsing or starting the activity, such as no app handling the
                // link, is swallowed and the payload is dropped.
                try {
                    Uri uri = Uri.parse(url);
                    // Links with the prefix checked here are pinned to this app's own package
                    // through setPackage; other links go to whichever app the system resolves.
                    boolean isInternal = StringHelpers.startsWith(url, "ranyab://", true);
                    Context context = this.context;
                    if (isInternal) {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage(context.getPackageName());
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } catch (Exception ignored) {
                }
            } else {
                MainActivity.showPushDialog(this.urlFallback, payload);
            }
        }
        return UnitResult.INSTANCE;
    }
}
