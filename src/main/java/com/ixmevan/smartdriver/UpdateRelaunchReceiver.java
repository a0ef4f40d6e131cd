package com.ixmevan.smartdriver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DownloadHolder;
import unnamed.Lock;
import unnamed.ComposeEquality;

/**
 * Runs after this app is updated in place. It announces the update, then tries to reopen the app.
 */
public final class UpdateRelaunchReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ComposeEquality.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            Lock lock = DownloadHolder.lock;
            DownloadHolder.postNotification(context, "رانیاب بروزرسانی شد ✓", "نسخه جدید با موفقیت نصب شد", null);
            // Null when the package has no launcher activity. In that case neither the relaunch
            // nor the tap-to-open notification happens.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            if (launch != null) {
                try {
                    context.startActivity(launch);
                    // Returning here skips the fallback notification, so the user sees only one of
                    // the two.
                    return;
                } catch (Exception e) {
                    // starting from the background failed; fall back to a tap-to-open notification
                }

                try {
                    Object systemService = context.getSystemService("notification");
                    NotificationManager nm = (NotificationManager) systemService;
                    // Creating a channel that already exists is a no-op, so this is safe to repeat
                    // on every update.
                    NotificationChannel channel = new NotificationChannel("self_update", "بروزرسانی برنامه", NotificationManager.IMPORTANCE_HIGH);
                    nm.createNotificationChannel(channel);
                    PendingIntent pi = PendingIntent.getActivity(context, 1, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    Notification.Builder nb = (new Notification.Builder(context, "self_update"))
                            .setSmallIcon(android.R.drawable.ic_menu_compass)
                            .setContentTitle("رانیاب بروزرسانی شد ✓")
                            .setContentText("برای باز کردن برنامه لمس کنید")
                            .setContentIntent(pi)
                            .setAutoCancel(true);
                    // Fixed id, so a later update replaces the previous notification instead of
                    // adding another.
                    nm.notify(41191, nb.build());
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }
}
