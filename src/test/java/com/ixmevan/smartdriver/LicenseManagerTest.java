/*
 * Tests LicenseManager.INSTANCE directly against a local server, with no activity built. The tests
 * cover how the support URL is derived, the freshness window for responses, validity when nothing
 * is activated, the online activation check and the heartbeat post. setUp resets the driver state,
 * starts a new server and points the manager at it through TestSupport.useServer, so each test
 * begins with empty request and heartbeat logs.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {
    private final LicenseManager manager = LicenseManager.INSTANCE;
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDriverState();
        server = new StandInServer();
        context = TestSupport.context();
        TestSupport.useServer(server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Formats a time shifted from now as a server_time string in Tehran local time, to second
     * precision; Locale.US keeps the digits Western.
     */
    private static String tehranTime(long offsetMillis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return f.format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    @Test
    public void supportApiSitsBesideTheLicenseApi() {
        // With no cached URL, the support endpoint is the server's /support.php.
        assertEquals(server.url("/support.php"), manager.getSupportApiUrl(context));
        context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit()
                .putString("cached_api_url", "http://127.0.0.1:1/api/").commit();
        // Once cached_api_url is stored, support.php is appended straight onto it, so the stored
        // value is expected to end with a slash.
        assertEquals("http://127.0.0.1:1/api/support.php", manager.getSupportApiUrl(context));
    }

    @Test
    public void responseFreshnessAllowsFiveMinutesAndNinetySecondsOfClockSkew() throws Exception {
        // With a 300-second window, a time 60 s old passes, while 600 s in either direction goes
        // beyond 300 s plus the 90 s skew and fails.
        assertTrue(manager.isResponseFresh(new JSONObject().put("server_time", tehranTime(-60_000)).toString(), 300));
        assertFalse(manager.isResponseFresh(new JSONObject().put("server_time", tehranTime(-600_000)).toString(), 300));
        assertFalse(manager.isResponseFresh(new JSONObject().put("server_time", tehranTime(600_000)).toString(), 300));
        assertTrue(manager.isResponseFresh("{}", 300));           // no time: not blocked
        // Text that is not JSON is also accepted rather than rejected.
        assertTrue(manager.isResponseFresh("not json", 300));
    }

    @Test
    public void withoutAnActivationTheLicenseIsNotValid() {
        assertFalse(manager.isLicenseValid(context));
    }

    @Test
    public void activationCheckReportsTheRefusalThroughItsCallback() {
        // The reference records which of the three callback branches ran, and with what message.
        AtomicReference<String> failure = new AtomicReference<>();
        manager.checkActivationOnline(context, "KEY-1", "Ali", "0912", null, null, new LicenseManager.LicenseCallback() {
            @Override
            public void onSuccess(String message, boolean isTrialSuccess, int daysLeft) {
                failure.set("success");
            }

            @Override
            public void onFailure(String message) {
                failure.set(message);
            }

            @Override
            public void onInfoRequired() {
                failure.set("info");
            }
        });
        // The refusal arrives before checkActivationOnline returns, so no waiting is needed.
        assertEquals("امضای دیجیتال برنامه دستکاری شده است.", failure.get());
        // The empty request log shows that the signature check stops activation before any network
        // call.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void heartbeatPostsItsFieldsToTheServer() throws Exception {
        DriverStateManager.INSTANCE.setIslandActive(true);
        // true is sent as trip_active, and capsule_active follows the island flag set on
        // DriverStateManager just above.
        manager.sendHeartbeat(context, true);
        long end = System.currentTimeMillis() + 5000;
        // The heartbeat arrives at the server asynchronously, so the test polls for up to 5
        // seconds.
        while (server.heartbeats.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        JSONObject beat = server.heartbeats.get(0);
        assertEquals(1, beat.getInt("heartbeat"));
        assertTrue(beat.getBoolean("trip_active"));
        assertTrue(beat.getBoolean("capsule_active"));
        // The device_id in the body is the value that getDeviceId returns for the same context.
        assertEquals(manager.getDeviceId(context), beat.getString("device_id"));
        assertEquals("full", beat.getString("app_variant"));
        // lastHeartbeatAt may be set after the server has logged the beat, so it is polled within
        // the same 5-second deadline.
        while (manager.getLastHeartbeatAt() == 0L && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(manager.getLastHeartbeatAt() > 0L);
    }
}
