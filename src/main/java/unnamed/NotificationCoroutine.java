/*
 * Coroutine body that moves a pending notification into the inbox and alerts the user. It takes
 * the notification from the holder state, saves it to the inbox in preferences, reloads the inbox
 * into the list state, and sets the unread flag in both state and preferences. If the message is
 * not empty, it then shows a toast and a system notification. invoke builds a fresh copy through
 * create with the same captured state and runs its body once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.ixmevan.smartdriver.MainActivity;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationCoroutine extends SuspendLambda implements ComposeFunction {
    public final StateHolder notificationHolder;
    public final MainActivity activity;
    public final SharedPreferences prefs;
    public final Context ctx;
    public final StateHolder notifications;
    public final StateHolder hasUnreadNotification;

    public NotificationCoroutine(StateHolder notificationHolder, MainActivity mainActivity, SharedPreferences sharedPreferences, Context context, StateHolder notifications, StateHolder hasUnreadNotification, Continuation continuation) {
        super(2, continuation);
        this.notificationHolder = notificationHolder;
        this.activity = mainActivity;
        this.prefs = sharedPreferences;
        this.ctx = context;
        this.notifications = notifications;
        this.hasUnreadNotification = hasUnreadNotification;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeHandle scopeHandle = (CoroutineScopeHandle) scope;
        // Runs the new instance's body synchronously and returns Unit, regardless of what
        // invokeSuspend returns.
        NotificationCoroutine coroutine = (NotificationCoroutine) create((Continuation) continuation, scopeHandle);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        StateHolder notifications = this.notifications;
        StateHolder hasUnreadNotification = this.hasUnreadNotification;
        return new NotificationCoroutine(this.notificationHolder, this.activity, this.prefs, this.ctx, notifications, hasUnreadNotification, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // When there is no pending notification, nothing else happens.
        JSONObject notification = MainActivity.pendingNotificationOf(this.notificationHolder);
        if (notification != null) {
            SharedPreferences sharedPreferences = this.prefs;
            sharedPreferences.getClass();
            // The notification is saved before loadInbox runs, so the reloaded list that gets
            // shown already includes it.
            this.activity.saveNotificationToInbox(sharedPreferences, notification);
            MainActivity.showInboxList(this.notifications, this.activity.loadInbox(sharedPreferences));
            // The unread flag is set in state for the current UI and in preferences under
            // has_unread_notif, so it persists after the process ends.
            MainActivity.markUnread(this.hasUnreadNotification, true);
            sharedPreferences.edit().putBoolean("has_unread_notif", true).apply();
            // Missing JSON fields fall back to defaults: a fixed title string, and an empty
            // message and url.
            String title = notification.optString("title", "اطلاعیه رهنما");
            String message = notification.optString("message", "");
            String url = notification.optString("url", "");
            // An empty url becomes null, so the system notification receives null when no link was
            // sent.
            if (url.length() == 0) {
                url = null;
            }
            message.getClass();
            // An empty message still leaves the notification saved and marked unread, but shows
            // neither the toast nor the system notification.
            if (message.length() > 0) {
                Context context = this.ctx;
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                title.getClass();
                this.activity.showSystemNotification(context, title, message, url);
            }
        }
        return Unit.INSTANCE;
    }

}
