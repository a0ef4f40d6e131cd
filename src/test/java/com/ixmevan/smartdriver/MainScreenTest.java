/*
 * Tests the licensed main screen: saving and resetting price and minutes, switching to manual
 * mode, the engine status lines, and the small lambdas and actions wired to its buttons. Where
 * start-up values matter, a test seeds smart_driver_prefs before building MainActivity, then opens
 * the license gate with licensed. tearDown clears the static
 * SmartAccessibilityService.isServiceConnected flag, which one test sets and which would otherwise
 * carry over into later tests run in the same JVM.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import unnamed.ActionLambda;
import unnamed.MainActivityAction;
import unnamed.MainActivityAction2;
import unnamed.MainActivityCallback;
import unnamed.StateHolder;

/** The main screen behind the license check: status, settings and their handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MainScreenTest {
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        prefs = TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        SmartAccessibilityService.isServiceConnected = false;
        server.close();
    }

    /** The activity with the license gate open, as a verified answer leaves it. */
    private static MainActivity licensed(ActivityController<MainActivity> controller) {
        // licensed is set only after setup(), so the activity is created unlicensed and is then
        // switched to the main screen.
        MainActivity activity = controller.setup().get();
        activity.getLicensed().setValue(true);
        return activity;
    }

    @Test
    public void priceAndMinutesAreSavedClampedAndResetToTheDefaults() {
        MainActivity activity = licensed(Robolectric.buildActivity(MainActivity.class));
        // A trip of 4500 over 10 minutes, already rated good, is planted so that saving a new
        // target shows the trip being rated again.
        DriverStateManager.INSTANCE.setLastEvaluatedRate(4500L);
        DriverStateManager.INSTANCE.setLastEvaluatedMinutes(10.0);
        DriverStateManager.INSTANCE.setTripQuality("good");

        // On the licensed screen, field 0 is the price and field 1 is the maximum minutes.
        TestSupport.type(activity, 0, "12500");
        TestSupport.type(activity, 1, "40");
        TestSupport.click(activity, "ذخیره");
        // Both values are stored as strings, and DriverStateManager receives them as a long rate
        // and a double of minutes.
        assertEquals("12500", prefs.getString("manual_price", null));
        assertEquals("40", prefs.getString("max_minutes", null));
        assertEquals(12500L, DriverStateManager.INSTANCE.getTargetRate());
        assertEquals(40.0, DriverStateManager.INSTANCE.getMaxMinutes(), 0.0);
        assertTrue(TestSupport.texts(activity).toString(), TestSupport.texts(activity).containsAll(List.of("نرخ هدف: 12500 تومان", "حالت: هوشمند · حداکثر 40 دقیقه")));
        // the current trip is rated again: 4500 is now too little
        assertEquals("bad", DriverStateManager.INSTANCE.getTripQuality());

        // 50000 is stored as 20000, and 12.9 minutes is stored as 12 while DriverStateManager
        // keeps 12.9.
        TestSupport.type(activity, 0, "50000");
        TestSupport.type(activity, 1, "12.9");
        TestSupport.click(activity, "ذخیره");
        assertEquals("20000", prefs.getString("manual_price", null));
        assertEquals("12", prefs.getString("max_minutes", null));
        assertEquals(12.9, DriverStateManager.INSTANCE.getMaxMinutes(), 0.0);
        // The fields are rewritten with the saved values, which is why 20000 and 12 also show up
        // as plain texts.
        assertTrue(TestSupport.texts(activity).containsAll(List.of("20000", "12", "نرخ هدف: 20000 تومان", "حالت: هوشمند · حداکثر 12 دقیقه")));

        // A price that is not a number is stored as 5000, and 3 minutes is raised to 5.
        TestSupport.type(activity, 0, "abc");
        TestSupport.type(activity, 1, "3");
        TestSupport.click(activity, "ذخیره");
        assertEquals("5000", prefs.getString("manual_price", null));
        assertEquals("5", prefs.getString("max_minutes", null));

        // In this test the default button resets the minutes to 15 in three places: prefs,
        // DriverStateManager and the field's state.
        TestSupport.click(activity, "پیش‌فرض");
        assertEquals("15", prefs.getString("max_minutes", null));
        assertEquals(15.0, DriverStateManager.INSTANCE.getMaxMinutes(), 0.0);
        assertEquals("15", activity.getManualMaxMinutes().getValue());
    }

    @Test
    public void manualModeRecomputesTheSmartRateOnceAndIsStored() {
        StringBuilder stored = new StringBuilder();
        long now = System.currentTimeMillis();
        // Builds 20 entries, with rates 4000, 4100 up to 5900, each as rate:5.0:now:addr followed
        // by its index and joined by commas.
        for (int i = 0; i < 20; i++) {
            stored.append(i == 0 ? "" : ",").append(4000 + i * 100).append(":5.0:").append(now).append(":addr").append(i);
        }
        // Auto mode is stored as on, so the click below switches from auto to manual.
        prefs.edit().putString("auto_rates_unified_v3", stored.toString()).putBoolean("is_auto_mode", true).commit();
        MainActivity activity = licensed(Robolectric.buildActivity(MainActivity.class));
        // 9000 is a target that the recomputation has to overwrite.
        DriverStateManager.INSTANCE.setTargetRate(9000L);

        TestSupport.click(activity, "حالت دستی");
        // 4200 is the third of the twenty stored rates in ascending order; the switch also turns
        // auto mode off in DriverStateManager, in prefs and in the holder.
        assertEquals(4200L, DriverStateManager.INSTANCE.getTargetRate());
        assertFalse(DriverStateManager.INSTANCE.isAutoMode());
        assertFalse(prefs.getBoolean("is_auto_mode", true));
        assertFalse(activity.getAutoModeEnabled().getValue());
        assertTrue(TestSupport.texts(activity).contains("حالت خودکار: خاموش"));
    }

    @Test
    public void statusShowsTheEngineTheTargetTheEstimateAndTheDaysLeft() {
        // Price 6000, 20 minutes and auto mode off are stored before creation, so the activity
        // starts with these values.
        prefs.edit().putString("manual_price", "6000").putString("max_minutes", "20").putBoolean("is_auto_mode", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = licensed(controller);
        activity.getTokenExpiryDisplay().setValue("5 روز");
        List<String> texts = TestSupport.texts(activity);
        // The estimate line is compared as a whole, so any change to its range or wording breaks
        // this assertion.
        assertTrue(texts.toString(), texts.containsAll(List.of("رصد خودکار: خاموش", "نرخ هدف: 6000 تومان",
                "درآمد تخمینی: 288000 تا 338000 تومان در ساعت", "اعتبار: 5 روز")));

        // While the service is not enabled, the screen offers a button that starts the system
        // accessibility settings.
        TestSupport.click(activity, "⚙️ روشن کردن موتور در تنظیمات");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Listing the service in enabled_accessibility_services makes it count as enabled, and
        // pause then resume makes the activity read the setting again.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_accessibility_services",
                activity.getPackageName() + "/" + SmartAccessibilityService.class.getName());
        controller.pause().resume();
        assertTrue(TestSupport.texts(activity).contains("رصد خودکار: روشن، در انتظار اتصال"));

        // The static connected flag moves the status to active and removes the settings button.
        SmartAccessibilityService.isServiceConnected = true;
        controller.pause().resume();
        texts = TestSupport.texts(activity);
        assertTrue(texts.contains("رصد خودکار: فعال"));
        assertFalse(texts.contains("⚙️ روشن کردن موتور در تنظیمات"));
    }

    @Test
    public void stateLambdasAndActionsOpenOrCloseWhatTheyName() throws Exception {
        // ActionLambda: the dismiss* kinds and 19, 21, 23 (and any other) close, 20 and 22 open, the rest toggle
        List<Integer> closing = List.of(5, 6, 8, 9, 11, 19, 21, 23, 25);
        // Each kind is applied once starting from false and once starting from true, and the pair
        // of results tells toggle, open and close apart.
        StateHolder<Boolean> state = new StateHolder<>(false);
        for (int kind = 0; kind <= 25; kind++) {
            state.setValue(false);
            new ActionLambda(state, kind).get();
            boolean fromClosed = state.getValue();
            state.setValue(true);
            new ActionLambda(state, kind).get();
            boolean fromOpen = state.getValue();
            // For example, kind 0 turns false into true and true into false, kind 5 ends false
            // from both starts, and kind 20 ends true from both.
            boolean opening = kind == 20 || kind == 22;
            assertEquals("kind " + kind, !closing.contains(kind), fromClosed);
            assertEquals("kind " + kind, opening, fromOpen);
        }

        MainActivity activity = licensed(Robolectric.buildActivity(MainActivity.class));
        activity.getHasUnreadNotification().setValue(true);
        // Kind 0 opens the inbox and clears the unread flag; kinds 1 and 2 open support with the
        // ticket id set to 0 and open referral with the copied flag cleared.
        new MainActivityCallback(activity.getShowInbox(), activity.getHasUnreadNotification(), 0).invoke();
        assertTrue(activity.getShowInbox().getValue());
        assertFalse(activity.getHasUnreadNotification().getValue());
        activity.getSupportTicketId().setValue(9);
        new MainActivityCallback(activity.getShowSupport(), activity.getSupportTicketId(), 1).invoke();
        assertTrue(activity.getShowSupport().getValue());
        assertEquals(0, (int) activity.getSupportTicketId().getValue());
        activity.getReferralCopied().setValue(true);
        new MainActivityCallback(activity.getShowReferral(), activity.getReferralCopied(), 2).invoke();
        assertTrue(activity.getShowReferral().getValue());
        assertFalse(activity.getReferralCopied().getValue());

        // logout: the license and the driver's details go, the card comes back empty
        TestSupport.licenseStore().edit().putBoolean("is_license_active", true).putString("driver_name", "رضا").commit();
        activity.getDriverName().setValue("رضا");
        // MainActivityAction is given every card field holder, the activation message and
        // licensed; the test checks the name, the stored name, licensed and the card's return.
        new MainActivityAction(activity, activity.getDriverName(), activity.getDriverPhone(), activity.getLicenseKey(),
                activity.getReferralCode(), activity.getActivationMessage(), activity.getLicensed()).invoke();
        assertFalse(activity.getLicensed().getValue());
        assertEquals("", activity.getDriverName().getValue());
        assertEquals("", LicenseManager.INSTANCE.getDriverName(activity));
        assertTrue(TestSupport.texts(activity).contains(LicenseCardTest.START_TRIAL));
    }

    @Test
    public void theTelegramLinkOpensTheChannelOrShowsItsError() {
        MainActivity activity = licensed(Robolectric.buildActivity(MainActivity.class));
        // The channel link produces an ACTION_VIEW intent for host t.me, which Robolectric records
        // rather than launching.
        TestSupport.click(activity, "📢 کانال تلگرام");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("t.me", view.getData().getHost());

        // This wrapper's startActivity throws ActivityNotFoundException, just as a device with no
        // app able to open the link would.
        Context noBrowser = new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                throw new android.content.ActivityNotFoundException();
            }
        };
        // Kind 2 of MainActivityAction2 handles that exception and writes the error into
        // linkError, which the screen then shows.
        new MainActivityAction2(noBrowser, activity.getLinkError(), 2).invoke();
        assertTrue(TestSupport.texts(activity).contains("خطا در باز کردن تلگرام"));
    }
}
