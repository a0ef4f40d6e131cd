/*
 * Checks that MainActivity's silent license re-check on resume respects a six-hour gap and a
 * rechecking flag. setUp clears driver, license and compose state, starts a StandInServer for the
 * app, and stores a driver name and phone with no key. Each test then moves the activity through
 * its lifecycle and reads silent_recheck_at in smart_driver_prefs to tell whether the re-check
 * ran. tearDown closes the server so every test gets a new one.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The silent license re-check MainActivity runs on resume (SilentRecheck, RecheckCallback, its LicenseListener). */
@RunWith(RobolectricTestRunner.class)
public class SilentRecheckTest {
    /**
     * One hour in milliseconds (3,600,000) as a long, so 5 * HOUR and 7 * HOUR are computed in
     * long arithmetic.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Singletons and stored state survive between tests in one JVM, so they are cleared before
        // each test.
        TestSupport.resetDriverState();
        TestSupport.resetLicenseState();
        TestSupport.resetComposeFrames();
        server = new StandInServer();
        TestSupport.useServer(server);
        // The same preference file the test reads the silent_recheck_at timestamp from after each
        // lifecycle step.
        prefs = TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
        // a trial driver: no key, name and phone stored
        TestSupport.licenseStore().edit().putString("driver_name", "رضا").putString("driver_phone", "09120000000").commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void runsOnlyAfterSixHoursAndNeverTwiceAtOnce() {
        long fiveHoursAgo = System.currentTimeMillis() - 5 * HOUR;
        // Five hours is inside the six-hour gap, so setup() must leave this timestamp unchanged.
        prefs.edit().putLong("silent_recheck_at", fiveHoursAgo).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(fiveHoursAgo, prefs.getLong("silent_recheck_at", 0L));

        long sevenHoursAgo = System.currentTimeMillis() - 7 * HOUR;
        prefs.edit().putLong("silent_recheck_at", sevenHoursAgo).commit();
        // With the rechecking flag already true, a resume must not start a second re-check, even
        // though seven hours have passed.
        activity.getLicenseRechecking().setValue(true);
        controller.pause().resume();
        assertEquals(sevenHoursAgo, prefs.getLong("silent_recheck_at", 0L));

        activity.getLicenseRechecking().setValue(false);
        // Licensed starts out true so the listener can be seen clearing it when the re-check
        // fails.
        activity.getLicensed().setValue(true);
        controller.pause().resume();
        // the re-check ran and ended at the app-signature check: recorded, flag cleared, listener told
        assertTrue(prefs.getLong("silent_recheck_at", 0L) > sevenHoursAgo);
        assertFalse(activity.getLicenseRechecking().getValue());
        assertFalse(activity.getLicensed().getValue());
        assertTrue(TestSupport.texts(activity).contains("امضای دیجیتال برنامه دستکاری شده است."));
    }
}
