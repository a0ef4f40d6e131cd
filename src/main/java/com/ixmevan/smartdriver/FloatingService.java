package com.ixmevan.smartdriver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.ServiceCompanion;
import unnamed.NotificationCompatBuilder;
import unnamed.ForegroundCompat;

/**
 * Foreground service that keeps an ongoing notification up while monitoring runs.
 */
public final class FloatingService extends Service {
    private static final String CHANNEL_ID = "smart_driver_channel";
    public static final ServiceCompanion Companion = new ServiceCompanion();
    /**
     * Reused on every start, so the notification is replaced rather than duplicated.
     */
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification together with the foreground state.
        this.stopForeground(STOP_FOREGROUND_REMOVE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From API 34 the start goes through ForegroundCompat. Both paths use a notification built
        // fresh on each start command.
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundCompat.startForegroundCompat(this, this.buildNotification());
        } else {
            this.startForeground(NOTIFICATION_ID, this.buildNotification());
        }

        // A sticky restart may deliver a null intent, which is fine because this method never
        // reads it.
        return START_STICKY;
    }

    private final void createNotificationChannel() {
        // After a channel exists, the system keeps its importance, so changing the importance here
        // does not affect existing installs.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "رانیاب", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("نوتیفیکیشن فعال بودن سرویس رصد هوشمند");
        channel.setShowBadge(true);
        channel.enableVibration(true);
        channel.enableLights(true);
        NotificationManager manager = this.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    private final Notification buildNotification() {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT, so tapping brings an existing
        // MainActivity forward instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_IMMUTABLE is mandatory from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompatBuilder builder = new NotificationCompatBuilder(this, CHANNEL_ID);
        builder.contentTitle = NotificationCompatBuilder.limitCharSequenceLength("رانیاب");
        builder.contentText = NotificationCompatBuilder.limitCharSequenceLength("رصد هوشمند فعال است");
        builder.notification.icon = android.R.drawable.ic_menu_compass;
        builder.contentIntent = pendingIntent;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
        builder.priority = 1;
        builder.category = "service";
        Notification notification = builder.build();
        return notification;
    }
}
