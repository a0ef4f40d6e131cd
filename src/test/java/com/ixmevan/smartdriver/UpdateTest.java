/*
 * Robolectric tests of the self-update flow: the version comparison in UpdateCheckTask, the offer
 * after a licence sync, the download from StandInServer into selfupdate.apk, and the install paths
 * through a PackageInstaller session, the unknown-sources settings screen, a FileProvider view
 * intent and notifications. setUp builds a fresh app state and server, clears static state left in
 * DownloadHolder and FileProvider, builds MainActivity and marks it licensed so the update UI can
 * be reached. The tests call the app's callbacks, receivers and install entry points directly,
 * then read the results from Robolectric's shadows of the package manager, package installer,
 * notification manager and started activities.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowPackageManager;

import standin.StandInServer;
import unnamed.DownloadHolder;
import unnamed.StateHolder;
import unnamed.UpdateCheckTask;

/**
 * Self-update: the update the license data names (set behind the check), the offer, the download
 * from the stand-in server, and the install paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class UpdateTest {
    /**
     * Must equal the app's notification title exactly, since notificationTitled compares titles
     * with equals.
     */
    static final String NOTIFY_TITLE = "آپدیت نمونه آماده نصب است";
    private StandInServer server;
    private MainActivity activity;
    private Application app;
    private ShadowPackageManager packages;
    /**
     * The file the app downloads to and installs from; the expected content URIs show FileProvider
     * exposing its folder under updates/.
     */
    private File apk;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        app = (Application) TestSupport.context();
        // Granted so the app's own check for the notification permission passes and the
        // notification asserts have something to find.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        packages = shadowOf(app.getPackageManager());
        // A static that outlives each test, cleared so a file recorded by an earlier test cannot
        // satisfy this test's asserts.
        DownloadHolder.pendingApk = null;
        // FileProvider keeps the roots of the first context it served; each test has its own folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        apk = new File(app.getExternalFilesDir(null), "selfupdate.apk");
        // setup() drives the activity through create, start and resume, so its Compose content
        // exists before any test reads it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getLicensed().setValue(true);   // behind the licence check
    }

    @After
    public void tearDown() {
        // Stops the HttpServer so its port is freed before the next test starts another.
        server.close();
    }

    private static boolean available(String update) throws Exception {
        // Runs UpdateCheckTask's body once on this thread with the given update JSON and returns
        // what it left in the flag; the flag starts false, so a case where the task writes nothing
        // reads as no update.
        StateHolder<JSONObject> latest = new StateHolder<>(new JSONObject(update));
        StateHolder<Boolean> flag = new StateHolder<>(false);
        new UpdateCheckTask(latest, TestSupport.context(), flag, null).invokeSuspend(Unit.INSTANCE);
        return flag.getValue();
    }

    @Test
    public void anUpdateIsNewerByItsCodeOrByANumericallyHigherName() throws Exception {
        // installed: version code 1, name "1.0"
        assertTrue(available("{\"version_code\":2,\"version_name\":\"1.0\"}"));
        // Same code as installed, but the name 1.0.1 is above 1.0 when the names are compared part
        // by part.
        assertTrue(available("{\"version_code\":1,\"version_name\":\"1.0.1\"}"));
        // With no code, 1.10 counts as above 1.0 because 10 is above 0 as a number, not as text.
        assertTrue(available("{\"version_name\":\"1.10\"}"));
        assertFalse(available("{\"version_code\":1,\"version_name\":\"1.0\"}"));
        // Asserts that 1.0.0 equals 1.0, so a missing part compares as zero.
        assertFalse(available("{\"version_code\":1,\"version_name\":\"1.0.0\"}"));
        assertFalse(available("{\"version_name\":\"0.9.9\"}"));
        // A part that is not a number makes the name count as not newer.
        assertFalse(available("{\"version_name\":\"1.x\"}"));
        // No code and no name leaves nothing to compare, so no update.
        assertFalse(available("{}"));
    }

    /** A file the platform would read as a package of this app, signed with its certificate. */
    private Path servePackageOfThisApp() throws Exception {
        Path dir = Files.createTempDirectory("files");
        server.filesDir = dir;
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(dir.resolve("update.apk")))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            // Robolectric takes the package details from setPackageArchiveInfo below, not from
            // these bytes.
            zip.write(new byte[64]);
            zip.putNextEntry(new ZipEntry("classes.dex"));
            // A fixed seed gives the same 300,000-byte body on every run.
            byte[] code = new byte[300_000];
            new Random(7).nextBytes(code);
            zip.write(code);
        }
        // The same Signature goes on the installed package and on the archive info, so comparing
        // the two certificates finds a match.
        Signature certificate = new Signature("30820122");
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {certificate};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {certificate};
        // Keyed by the path the app downloads to, not the served file, since the downloaded file
        // is what gets inspected.
        packages.setPackageArchiveInfo(apk.getPath(), archive);
        return dir;
    }

    @Test
    public void theVerifiedAnswersUpdateIsOfferedDownloadedAndHandedToThePackageInstaller() throws Exception {
        servePackageOfThisApp();
        // With the install permission granted, the app takes the session route rather than the
        // settings screen.
        packages.setCanRequestPackageInstalls(true);
        // Update data as the licence answer would carry it; version_code 2 is above the installed
        // 1.
        LicenseManager.INSTANCE.setLatestUpdate(new JSONObject().put("version_code", 2).put("version_name", "1.1.0")
                .put("url", server.url("/files/update.apk")));
        // onSuccess is called directly, as a successful licence activation would call it; the
        // assert below shows this leads to the update offer.
        new LicenseSyncCallback(activity, activity, activity.getOnlineStatus(), activity.getLastCheckDisplay(),
                activity.getRateLimitDisplay(), activity.getTokenLimitDisplay(), activity.getTokenExpiryDisplay(),
                activity.getLicensePlanDisplay(), activity.getOnlineError(), activity.getOnlineResult())
                .onSuccess("لایسنس با موفقیت فعال شد.", false, 0);
        // Lets the check's background work post back before the offer text is read.
        TestSupport.settle(100);
        assertTrue(TestSupport.texts(activity).contains("🚀 نسخهٔ جدید 1.1.0 آماده است"));

        TestSupport.click(activity, "دانلود و نصب");
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        // Polls every 50 ms, for at most 10 s, until the download has finished and a session
        // exists.
        long end = System.currentTimeMillis() + 10000;
        while (installer.getAllSessions().isEmpty() && System.currentTimeMillis() < end) {
            TestSupport.settle(50);
        }
        List<PackageInstaller.SessionInfo> sessions = installer.getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(app.getPackageName(), sessions.get(0).getAppPackageName());
        // The downloaded file is recorded as pending and the progress ends at 100.
        assertEquals(apk, DownloadHolder.pendingApk);
        assertEquals(100, DownloadHolder.progress);
        // Another 700 ms lets the app drop its reference to the finished download task.
        TestSupport.settle(700);
        assertNull(DownloadHolder.downloadTask);
    }

    @Test
    public void theDownloadsProgressShowsInItsNotificationAndOnScreenAndARejectionShowsItsMessage() throws Exception {
        activity.getUpdateAvailable().setValue(true);
        // UpdateProgress is an inner class of MainActivity, so it is created on this activity
        // instance and updates its state.
        MainActivity.UpdateProgress progress = activity.new UpdateProgress();
        progress.invoke(40);
        // 41190 is the id the app posts the download notification under.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(41190);
        assertEquals(40, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("در حال دانلود... 40٪", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(TestSupport.texts(activity).contains("در حال دانلود... 40٪"));
        // A rejection removes the progress notification and brings the download button back beside
        // the message.
        progress.onError("فایل دانلود شده معتبر نیست (حجم غیرعادی)");
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(41190));
        List<String> texts = TestSupport.texts(activity);
        assertTrue(texts.contains("فایل دانلود شده معتبر نیست (حجم غیرعادی)"));
        assertTrue(texts.contains("دانلود و نصب"));
    }

    @Test
    public void withoutTheInstallPermissionItsSettingsOpenAndTheFileIsKept() throws Exception {
        Files.write(apk.toPath(), new byte[10]);
        // Without the permission, installUpdate opens the unknown-sources screen for this package,
        // starts no session and keeps the file pending for a later try.
        packages.setCanRequestPackageInstalls(false);
        activity.installUpdate(apk);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        assertEquals(apk, DownloadHolder.pendingApk);
    }

    @Test
    public void theInstallersAnswerAsksToConfirmOrEndsTheSessionQuietly() throws Exception {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // STATUS_PENDING_USER_ACTION carries the installer's own confirm intent; the receiver
        // starts it with FLAG_ACTIVITY_NEW_TASK, which a start from a non-activity context needs.
        DownloadHolder.statusReceiver.onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Files.write(apk.toPath(), new byte[10]);
        packages.setCanRequestPackageInstalls(true);
        activity.getUpdateAvailable().setValue(true);
        activity.installUpdate(apk);
        // A success status given by hand must, within 1.2 s, leave no tap-to-install notification
        // and no update message.
        DownloadHolder.statusReceiver.onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        TestSupport.settle(1200);
        assertNull(notificationTitled(NOTIFY_TITLE));
        assertNull(activity.getUpdateMessage().getValue());
    }

    /**
     * Robolectric's session, except that its commit keeps the status receiver and answers nothing
     * (Robolectric's own answers at once without a status); the test answers as the installer does.
     */
    @Implements(PackageInstaller.Session.class)
    public static class CommittedSession extends ShadowPackageInstaller.ShadowSession {
        /**
         * Static so the test can reach the sender the app handed to commit.
         */
        static IntentSender statusReceiver;

        @Implementation
        @Override
        protected void commit(IntentSender receiver) {
            statusReceiver = receiver;
        }
    }

    @Test
    @Config(shadows = CommittedSession.class)
    public void aFailedSessionLeavesTheTapToInstallNotificationAndTheMessage() throws Exception {
        Files.write(apk.toPath(), new byte[10]);
        packages.setCanRequestPackageInstalls(true);
        activity.getUpdateAvailable().setValue(true);
        activity.installUpdate(apk);
        // The only session, since this test made no other install.
        int session = app.getPackageManager().getPackageInstaller().getAllSessions().get(0).getSessionId();
        TestSupport.settle(600);
        // Before any status arrives, the failure message must not show.
        assertFalse(TestSupport.texts(activity).contains("نصب انجام نشد (نشست " + session + ")"));
        // Sends the failure through the stored IntentSender as the installer would, which reaches
        // the app's status receiver.
        CommittedSession.statusReceiver.sendIntent(app, 0,
                new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE), null, null);
        TestSupport.settle(1200);

        assertTrue(TestSupport.texts(activity).contains("نصب انجام نشد (نشست " + session + ")"));
        Intent install = shadowOf(notificationTitled(NOTIFY_TITLE).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The fallback notification opens the file through FileProvider under updates/ with the
        // package-archive MIME type.
        assertEquals("content://com.ixmevan.smartdriver.fileprovider/updates/selfupdate.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void whenNoSessionCanBeWrittenTheFileProviderInstallerOpensElseTheNotificationOpensTheApp() throws Exception {
        packages.setCanRequestPackageInstalls(true);
        File missing = new File(app.getExternalFilesDir(null), "gone.apk");
        // The file does not exist, so no session can be written; install falls back to viewing the
        // FileProvider URI with read permission granted.
        DownloadHolder.install(activity, missing, null, null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.ixmevan.smartdriver.fileprovider/updates/gone.apk", view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // No notification is posted, because the view intent was started.
        assertNull(notificationTitled(NOTIFY_TITLE));

        // From here startActivity throws ActivityNotFoundException when nothing handles the
        // intent, as on a device; install then posts the notification that opens the app.
        shadowOf(app).checkActivities(true);
        DownloadHolder.install(activity, missing, null, null);
        Intent open = shadowOf(notificationTitled(NOTIFY_TITLE).contentIntent).getSavedIntent();
        assertEquals(app.getPackageName(), open.getComponent().getPackageName());
    }

    /**
     * Returns the first posted notification whose title equals the given one exactly, or null.
     */
    private Notification notificationTitled(String title) {
        ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
        for (Notification n : manager.getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }
}
