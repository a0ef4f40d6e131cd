/*
 * Installs a downloaded APK of this same app and reports through notifications. install streams
 * the file into a PackageInstaller session, registers one shared receiver under a fresh action for
 * the commit result, and launches a SessionMonitor in the IO scope. If a step throws, it abandons
 * the session and falls back to startInstallActivity, which in turn falls back to
 * notifyInstallReady. Static fields hold state shared across calls: the pending file, the canceled
 * and finished flags, the download job and the progress value.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.UUID;

import kotlinx.coroutines.Job;

public final class DownloadHolder {
    /**
     * Both flags are reset to false each time a session install starts.
     */
    public static volatile boolean canceled;
    public static volatile boolean finished;
    public static Job downloadTask;
    public static int progress;
    /**
     * Set on every install call, even when install permission is missing and only the action runs.
     */
    public static volatile File pendingApk;
    /**
     * Scope built from a fresh root job and IoDispatchers.IO; install launches its session monitor
     * here.
     */
    public static final TaskScope scope = SharedHelpers.createScope(ComposeEquality.combine(new RootJob(null), IoDispatchers.IO));
    /**
     * One receiver instance for all sessions; install unregisters it before each registration, so
     * only the newest filter stays active.
     */
    public static final UpdateStatusReceiver statusReceiver = new UpdateStatusReceiver();
    public static final Lock lock = new Lock();

    /**
     * Ends a download, whatever its outcome: no task runs any more. The progress notification is
     * taken down by the download's callback, before an install may post under the same id.
     */
    public static void finishDownload(Context context) {
        downloadTask = null;
    }

    public static void cancelNotification(Context context) {
        try {
            // Removes the progress notification, which is posted under id 41190; any failure is
            // swallowed.
            Object systemService = context.getSystemService("notification");
            ((NotificationManager) systemService).cancel(41190);
        } catch (Exception unused) {
        }
    }

    public static void install(Context context, File file, Action action, ResultCallback resultCallback) {
        pendingApk = file;
        // Without permission to request installs, only the caller's action runs and no session is
        // created.
        if (!context.getPackageManager().canRequestPackageInstalls()) {
            action.invoke();
            return;
        }
        canceled = false;
        finished = false;
        // -1 marks that no session exists yet, so the catch abandons only a session that was
        // really created.
        int sessionId = -1;
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            // Mode 1 is SessionParams.MODE_FULL_INSTALL; the session is tied to this app's own
            // package name.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            sessionParams.setAppPackageName(context.getPackageName());
            sessionId = packageInstaller.createSession(sessionParams);
            PackageInstaller.Session session = packageInstaller.openSession(sessionId);
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // The whole file is written as one entry named base.apk from offset 0, with the
                // file length as its declared size.
                OutputStream outputStream = session.openWrite("base.apk", 0L, file.length());
                try {
                    byte[] bArr = new byte[16384];
                    // Copies in 16 KiB chunks until read returns -1; a short final read writes
                    // only the bytes it got.
                    for (int i3 = fileInputStream.read(bArr); i3 >= 0; i3 = fileInputStream.read(bArr)) {
                        outputStream.write(bArr, 0, i3);
                    }
                    // Flushes the written bytes to storage before the session is committed.
                    session.fsync(outputStream);
                } catch (Throwable th) {
                    Closeables.closeFinally(outputStream, th);
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th2) {
                Closeables.closeFinally(fileInputStream, th2);
                throw th2;
            }
            fileInputStream.close();
            StringBuilder sb = new StringBuilder("com.example.app.SELF_UPDATE_STATUS.");
            // A random UUID makes each session's action unique, so a broadcast from an earlier
            // session cannot match the new filter.
            final String string = sb.append(UUID.randomUUID()).toString();
            IntentFilter intentFilter = new IntentFilter(string);
            Context applicationContext = context.getApplicationContext();
            try {
                // The shared receiver may still be registered from an earlier install; the
                // exception thrown when it is not is ignored.
                applicationContext.unregisterReceiver(statusReceiver);
            } catch (Exception unused) {
            }
            // API 33 and later require an export flag; 2 is Context.RECEIVER_EXPORTED, so the
            // system's status broadcast can reach the receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                applicationContext.registerReceiver(statusReceiver, intentFilter, 2);
            } else {
                applicationContext.registerReceiver(statusReceiver, intentFilter);
            }
            // setPackage makes the status broadcast explicit to this app.
            Intent intentSetPackage = new Intent(string).setPackage(context.getPackageName());
            // FLAG_MUTABLE, as the installer adds status extras.
            // Using sessionId as the request code keeps each session's PendingIntent distinct.
            session.commit(PendingIntent.getBroadcast(context, sessionId, intentSetPackage, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            // Commit has already handed the session to the system, so closing only releases this
            // app's handle.
            session.close();
            ContextUtils.launch(scope, null, new SessionMonitor(context.getApplicationContext(), sessionId, file, resultCallback, null), 3);
        } catch (Exception e) {
            Log.e("SelfUpdate", "PackageInstaller failed", e);
            // Any failure, including a failed write or commit, discards the half-built session
            // before the installer-intent fallback.
            if (sessionId != -1) {
                try {
                    context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
                } catch (Exception unused2) {
                }
            }
            startInstallActivity(context, file);
        }
    }

    public static void startInstallActivity(Context context, File file) {
        try {
            // Needs a FileProvider declared with the authority package name plus .fileprovider
            // that covers this file's path; otherwise the call throws and the notification
            // fallback runs.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The reader gets access to the content URI; NEW_TASK allows starting from a non-activity
            // context.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("SelfUpdate", "ACTION_VIEW installer failed", e);
            notifyInstallReady(context, file);
        }
    }

    public static void notifyInstallReady(Context context, File file) {
        Intent result;
        Intent intent = null;
        // Without an existing file, or if building the URI throws, intent stays null, and
        // postNotification then opens the app's launch intent instead.
        if (file != null) {
            try {
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    result = intent2;
                } else {
                    result = intent;
                }
            } catch (Exception unused) {
                result = intent;
            }
            intent = result;
        }
        // The title is fixed, so the id chosen in postNotification is the same on every call and
        // each new prompt replaces the last.
        postNotification(context, "آپدیت نمونه آماده نصب است", "برای نصب نسخه جدید لمس کنید", intent);
    }

    public static void postNotification(Context context, String str, String str2, Intent intent) {
        try {
            Object systemService = context.getSystemService("notification");
            NotificationManager notificationManager = (NotificationManager) systemService;
            // Creating a channel that already exists keeps its importance, so self_update stays
            // high.
            notificationManager.createNotificationChannel(new NotificationChannel("self_update", "بروزرسانی برنامه", NotificationManager.IMPORTANCE_HIGH));
            // On Android 13 and later, the post is skipped without a word when POST_NOTIFICATIONS
            // is not granted; the channel is still created first.
            if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Request codes 3 and 0 keep the
            // install and launch intents apart.
            PendingIntent activity = intent != null ? PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notificationBuild = new Notification.Builder(context, "self_update").setSmallIcon(android.R.drawable.ic_menu_compass).setContentTitle(str).setContentText(str2).setContentIntent(activity).setAutoCancel(true).build();
            // one of ten notification ids after 41190, chosen by the title
            notificationManager.notify(41190 + Math.floorMod(str.hashCode(), 10), notificationBuild);
        } catch (Exception unused) {
        }
    }

    /**
     * i is the percent shown out of 100; z makes the bar indeterminate.
     */
    public static void showDownloadProgress(Context context, int i, boolean z) {
        try {
            Object systemService = context.getSystemService("notification");
            NotificationManager notificationManager = (NotificationManager) systemService;
            // Progress has its own low channel, since a channel keeps the importance it is first
            // made with and the install-ready notification's channel must stay high.
            notificationManager.createNotificationChannel(new NotificationChannel("self_update_progress", "بروزرسانی برنامه", NotificationManager.IMPORTANCE_LOW));
            if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // When z is true, the text shows a preparing message and the percent is ignored by the
            // indeterminate bar. Ongoing keeps the user from swiping it away, and alert-once keeps
            // updates silent after the first.
            Notification notificationBuild = new Notification.Builder(context, "self_update_progress").setSmallIcon(android.R.drawable.ic_menu_compass).setContentTitle("دانلود آپدیت نمونه").setContentText(z ? "در حال آمادهسازی..." : "در حال دانلود... " + i + "٪").setProgress(100, i, z).setOngoing(true).setOnlyAlertOnce(true).build();
            // The fixed id makes each call replace the previous progress notification, and
            // cancelNotification removes it.
            notificationManager.notify(41190, notificationBuild);
        } catch (Exception unused) {
        }
    }
}
