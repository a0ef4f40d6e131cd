/*
 * Verifies what MainActivity does at start with values already in smart_driver_prefs. Unusable
 * manual inputs are replaced and written back, and the manual or auto mode reaches
 * DriverStateManager. The target rate comes from either the manual price or the stored auto rates.
 * Each test resets driver state, starts a new StandInServer for the app and closes it afterwards.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDriverState();
        server = new StandInServer();
        TestSupport.useServer(server);
        prefs = TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void startClampsStoredInputsAndShowsTheActivationFailure() throws Exception {
        // 50000 and the non-numeric "abc" must come back as 20000 and 15, both in prefs and in the
        // activity's state. With auto mode off, 20000 also becomes the target rate.
        prefs.edit().putString("manual_price", "50000").putString("max_minutes", "abc")
                .putBoolean("is_auto_mode", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = TestSupport.texts(activity);

        assertEquals("20000", prefs.getString("manual_price", null));
        assertEquals("15", prefs.getString("max_minutes", null));
        assertEquals("20000", activity.getManualPrice().getValue());
        assertEquals("15", activity.getManualMaxMinutes().getValue());
        assertFalse(activity.getAutoModeEnabled().getValue());
        assertFalse(DriverStateManager.INSTANCE.isAutoMode());
        assertEquals(20000L, DriverStateManager.INSTANCE.getTargetRate());
        // the activation check runs and stops at the app-signature check, which stays in force;
        // its callback (LicenseSyncCallback) shows a fixed failure, not the reason
        assertTrue(texts.contains("وضعیت لایسنس: failed"));
        assertTrue(texts.contains("بررسی آنلاین لایسنس انجام نشد."));
    }

    @Test
    public void autoModeWithTwentyStoredRatesTargetsTheSmartRate() throws Exception {
        StringBuilder stored = new StringBuilder();
        long now = System.currentTimeMillis();
        // Builds 20 comma-joined entries of the form rate:5.0:time:addrN, with rates 4000, 4100 …
        // 5900, all stamped now.
        for (int i = 0; i < 20; i++) {
            stored.append(i == 0 ? "" : ",").append(4000 + i * 100).append(":5.0:").append(now).append(":addr").append(i);
        }
        // manual_price 9000 is stored too, to show that in auto mode the target rate ignores it.
        prefs.edit().putString("auto_rates_unified_v3", stored.toString()).putBoolean("is_auto_mode", true)
                .putString("manual_price", "9000").commit();
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(DriverStateManager.INSTANCE.isAutoMode());
        // third-lowest of 4000, 4100, 4200... is 4200
        assertEquals(4200L, DriverStateManager.INSTANCE.getTargetRate());
    }
}
