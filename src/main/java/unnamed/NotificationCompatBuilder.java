/*
 * Lets callers fill plain public fields, then copies them into the real builder only inside
 * build(). Flags collected through setFlag are ORed onto the built notification afterwards, so
 * they add to the flags the builder itself sets.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx.core's NotificationCompat.Builder under the project's name, with the fields its callers
 * set directly; build() hands them to the real builder.
 */
public final class NotificationCompatBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    /** Holds the icon and flags set on it directly. */
    public final Notification notification = new Notification();

    public NotificationCompatBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Makes the library's protected truncation helper callable from code outside a Builder
     * subclass.
     */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public void setFlag(int flag) {
        notification.flags |= flag;
    }

    @Override
    public Notification build() {
        // Every field is applied even if it was never assigned, so these values replace anything
        // set earlier through the inherited setters.
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setPriority(priority);
        setCategory(category);
        setSmallIcon(notification.icon);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
