/*
 * Tests the app's services and receivers against Robolectric shadows. AccessibilityEngineBridge
 * reports the engine as ready when the secure setting lists it among enabled accessibility
 * services, and as live while SmartAccessibilityService is connected; the connected service also
 * sends heartbeats to the StandInServer. FloatingService owns notification 1001.
 * UpdateRelaunchReceiver relaunches the app after a package replace, or posts notification 41191
 * when it cannot. InboxLicenseCallback copies LicenseManager's latest notification into the
 * app_inbox preference and posts it.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private Application app;
    private NotificationManager nm;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDriverState();
        app = (Application) TestSupport.context();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        nm = app.getSystemService(NotificationManager.class);
        server = new StandInServer();
        TestSupport.useServer(server);
        // LicenseManager's latest notification is a singleton field, cleared so a notice left by
        // an earlier test is not delivered again.
        LicenseManager.INSTANCE.setLatestNotification(null);
        SmartAccessibilityService.isServiceConnected = false;
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void engineIsReadyWhenListedAndLiveWhileTheServiceIsConnected() {
        AccessibilityEngineBridge engine = new AccessibilityEngineBridge();
        ComponentName name = new ComponentName(app, SmartAccessibilityService.class);
        assertFalse(engine.isEngineReady(app));
        // Readiness accepts the service's short form inside a colon-separated list with another
        // entry, and, further down, its full form on its own.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                "other/.Service:" + name.flattenToShortString());
        assertTrue(engine.isEngineReady(app));
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services", name.flattenToString());
        assertTrue(engine.isEngineReady(app));

        ServiceController<SmartAccessibilityService> service = Robolectric.buildService(SmartAccessibilityService.class).create();
        // Liveness follows connection, not creation: it turns on with onServiceConnected and off
        // when the service is destroyed.
        assertFalse(engine.isEngineLive());
        service.get().onServiceConnected();
        assertTrue(engine.isEngineLive());
        service.destroy();
        assertFalse(engine.isEngineLive());

        engine.openEngineSettings(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, opened.getAction());
    }

    @Test
    public void connectedServiceSendsTheHeartbeatWithTheTripState() throws Exception {
        DriverStateManager.INSTANCE.setTripActive(true);
        ServiceController<SmartAccessibilityService> service = Robolectric.buildService(SmartAccessibilityService.class).create();
        service.get().onServiceConnected();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Heartbeats are sent off the main thread, so the test waits up to five seconds of real
        // time for the first one.
        long end = System.currentTimeMillis() + 5000;
        while (server.heartbeats.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(server.heartbeats.get(0).getBoolean("trip_active"));
        service.destroy();
    }

    @Test
    public void foregroundServicePostsItsOngoingNotificationAndRemovesItOnStop() {
        ServiceController<FloatingService> service = Robolectric.buildService(FloatingService.class).create().startCommand(0, 1);
        Notification notification = shadowOf(nm).getNotification(1001);
        assertNotNull(notification);
        assertEquals("smart_driver_channel", notification.getChannelId());
        assertEquals("رانیاب", shadowOf(notification).getContentTitle());
        assertEquals("رصد هوشمند فعال است", shadowOf(notification).getContentText());
        // The ongoing flag is checked on the notification, and tapping it opens MainActivity.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        service.destroy();
        assertNull(shadowOf(nm).getNotification(1001));
    }

    @Test
    public void afterAnUpdateTheReceiverAnnouncesItAndRelaunchesTheApp() {
        new UpdateRelaunchReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launched.getComponent().getClassName());
        // A package replace posts exactly one notification, the update notice. Id 41191 stays
        // unused because the launch succeeded.
        assertEquals(1, shadowOf(nm).size());
        assertEquals("رانیاب بروزرسانی شد ✓", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle());
        assertNull(shadowOf(nm).getNotification(41191));

        // starting from the background fails: the tap-to-open notification is left instead
        Context refusing = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new SecurityException("background start blocked");
            }
        };
        new UpdateRelaunchReceiver().onReceive(refusing, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Notification fallback = shadowOf(nm).getNotification(41191);
        assertEquals("برای باز کردن برنامه لمس کنید", shadowOf(fallback).getContentText());

        // Other broadcasts are ignored, so boot completion starts nothing.
        new UpdateRelaunchReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serviceStoresANewServerNotificationOncePerIdAndShowsIt() throws Exception {
        SmartAccessibilityService service = Robolectric.setupService(SmartAccessibilityService.class);
        SharedPreferences prefs = app.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
        // The callback is driven directly through onSuccess, as if a licence check had just
        // succeeded.
        InboxLicenseCallback callback = new InboxLicenseCallback(service);

        LicenseManager.INSTANCE.setLatestNotification(new JSONObject().put("id", 7).put("title", "خبر").put("message", "سلام"));
        callback.onSuccess("ok", false, 0);
        callback.onSuccess("ok", false, 0);           // same id again: not stored twice
        JSONArray inbox = new JSONArray(prefs.getString("app_inbox", "[]"));
        assertEquals(1, inbox.length());
        assertEquals(7, inbox.getJSONObject(0).getInt("id"));
        // Only the first delivery of id 7 posts a notification, with the message as its text.
        assertEquals(1, shadowOf(nm).size());
        assertEquals("سلام", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText());

        // An id whose message is empty is neither stored nor shown.
        LicenseManager.INSTANCE.setLatestNotification(new JSONObject().put("id", 8).put("message", ""));
        callback.onSuccess("ok", false, 0);           // empty message: skipped
        // A notice without an id counts as id 0; both deliveries below are stored, giving three
        // entries together with id 7.
        LicenseManager.INSTANCE.setLatestNotification(new JSONObject().put("message", "بی‌شناسه"));
        callback.onSuccess("ok", false, 0);
        callback.onSuccess("ok", false, 0);           // id 0 is never deduplicated
        assertEquals(3, new JSONArray(prefs.getString("app_inbox", "[]")).length());
    }
}
