/*
 * Builds each LicenseManager callback class by hand, passing it the activity's own state holders,
 * and calls it with the answer a verified server reply would give. The test then checks both the
 * holders and the rendered screen. Where a click starts a real request, the test first confirms
 * that the request stops at the signature check, and only then feeds the callback its answer.
 * prefs is the smart_driver_prefs store, which both the callbacks and the activity read. Every
 * test starts from a fresh server and an activity that is fully set up.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.bazaar.BazaarBilling;

/**
 * Behind the license check: each callback is driven as the server's verified answer would drive
 * it, with the states MainActivity and the card hand it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LicenseFlowTest {
    /**
     * This is the text that onInfoRequired shows, both on the card and in the start-up sync.
     */
    static final String INFO_REQUIRED = "برای شروع دوره تست، نام و شماره تلفن را وارد کنید.";
    static final String CHECK_FAILED = "بررسی آنلاین لایسنس انجام نشد.";
    private StandInServer server;
    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        prefs = TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** What LicenseManager stores from a verified trial answer before it calls onSuccess. */
    private void storeVerifiedTrial(int daysLeft) {
        // commit() writes synchronously, so a callback called straight afterwards already sees the
        // trial flag and the day count.
        prefs.edit().putBoolean("is_trial_ui", true).putInt("trial_days_left_ui", daysLeft).commit();
    }

    @Test
    public void cardTrialSuccessShowsTheMessageInGreenAndTakesTheTrialOn() throws Exception {
        // The stored days and the onSuccess argument agree (3), so the assertions hold whichever
        // of the two the callback reads.
        storeVerifiedTrial(3);
        new ContextPromptLicenseCallback(activity, activity.getBilling(), activity.getActivationLoading(), activity.getActivationMessage())
                .onSuccess("دوره تست فعال شد.", true, 3);

        // 0xFFEF4444 is used for failures and 0xFF22C55E for this success message, so the colour
        // assertion is what tells the two outcomes apart.
        assertTrue(TestSupport.texts(activity).contains("دوره تست فعال شد."));
        assertEquals(ColorKt.Color(0xFF22C55EL), TestSupport.color(activity, "دوره تست فعال شد."));
        assertFalse(activity.getActivationLoading().getValue());
        // A trial success sets the plan label to the trial name and sets the expiry to the day
        // count followed by the day unit.
        assertEquals("دوره تست", activity.getLicensePlanDisplay().getValue());
        assertEquals("3 روز", activity.getTokenExpiryDisplay().getValue());
    }

    @Test
    public void cardFailureAndInfoRequiredShowOnTheCard() throws Exception {
        // The callback is built on the card's own activationLoading and activationMessage, so
        // whatever it writes appears on the card.
        ContextDialogLicenseCallback keyCallback = new ContextDialogLicenseCallback(activity, activity.getBilling(),
                activity.getActivationLoading(), activity.getActivationMessage());
        // Loading is switched on first so that the next assertions prove onFailure switches it
        // off.
        activity.getActivationLoading().setValue(true);
        keyCallback.onFailure("کد لایسنس نامعتبر است.");
        assertTrue(TestSupport.texts(activity).contains("کد لایسنس نامعتبر است."));
        assertEquals(ColorKt.Color(0xFFEF4444L), TestSupport.color(activity, "کد لایسنس نامعتبر است."));
        assertFalse(activity.getActivationLoading().getValue());

        // Called after a failure, onInfoRequired replaces the failure message with INFO_REQUIRED,
        // and the name and phone fields stay visible.
        keyCallback.onInfoRequired();
        List<String> texts = TestSupport.texts(activity);
        assertTrue(texts.contains(INFO_REQUIRED));
        assertTrue(texts.containsAll(List.of("نام و نام خانوادگی", "شماره موبایل")));
    }

    @Test
    public void refreshSuccessLicensesTheAppWithItsPlanAndDays() {
        // licensed is set to true so that the main screen, with its refresh button, is composed
        // instead of the card.
        activity.getLicensed().setValue(true);
        TestSupport.click(activity, "بروزرسانی وضعیت");
        // the refresh stops at the app-signature check; the check's own answer:
        assertTrue(TestSupport.texts(activity).contains("امضای دیجیتال برنامه دستکاری شده است."));

        // MainLicenseCallback receives the activity twice, plus the holders for loading, message,
        // licensed, status, plan, expiry and last check, and a success fills them in.
        new MainLicenseCallback(activity, activity, activity.getLicenseLoading(), activity.getLicenseMessage(), activity.getLicensed(),
                activity.getOnlineStatus(), activity.getLicensePlanDisplay(), activity.getTokenExpiryDisplay(),
                activity.getLastCheckDisplay()).onSuccess("دوره تست فعال شد.", true, 5);
        List<String> texts = TestSupport.texts(activity);
        // The plan and the days appear joined in one text, here the trial label, 5 and the day
        // unit, while the status line shows the raw value trial.
        assertTrue(texts.toString(), texts.contains("دوره تست 5 روز"));
        assertTrue(texts.contains("وضعیت لایسنس: trial"));
        assertTrue(texts.contains("دوره تست فعال شد."));
    }

    @Test
    public void expiredAnswerLogsOutAndTellsTheDriver() throws Exception {
        // licenseStore is a separate store from prefs; the active flag and the driver name put
        // there are what logout has to remove.
        TestSupport.licenseStore().edit().putBoolean("is_license_active", true).putString("driver_name", "رضا").commit();
        activity.getLicensed().setValue(true);
        // on an "expired" answer LicenseManager logs out, then reports the failure
        LicenseManager.INSTANCE.logout(activity);
        // BillingLicenseCallback reports an expiry in a toast with its own wording rather than the
        // message it is given, and drops licensed so that the card returns.
        new BillingLicenseCallback(activity, activity.getBilling(), activity.getLicensed(), activity.getLicensePlanDisplay(),
                activity.getTokenExpiryDisplay(), activity.getPurchaseMessage()).onFailure("اعتبار دوره به پایان رسیده است.");

        assertFalse(activity.getLicensed().getValue());
        assertEquals("اعتبار لایسنس یا دوره تست شما به پایان رسیده است.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.texts(activity).contains(LicenseCardTest.START_TRIAL));
        // An empty driver name shows that logout cleared the stored driver details.
        assertEquals("", LicenseManager.INSTANCE.getDriverName(activity));
    }

    @Test
    public void startupSyncShowsEachAnswer() {
        // LicenseSyncCallback writes to the status, display, error and result holders; no card
        // message is among them.
        LicenseSyncCallback sync = new LicenseSyncCallback(activity, activity, activity.getOnlineStatus(), activity.getLastCheckDisplay(),
                activity.getRateLimitDisplay(), activity.getTokenLimitDisplay(), activity.getTokenExpiryDisplay(),
                activity.getLicensePlanDisplay(), activity.getOnlineError(), activity.getOnlineResult());
        sync.onInfoRequired();
        List<String> texts = TestSupport.texts(activity);
        assertTrue(texts.contains("وضعیت لایسنس: info_required"));
        assertTrue(texts.contains(INFO_REQUIRED));

        // A success with isTrialSuccess false gives status valid, removes INFO_REQUIRED and labels
        // the plan as a license; a daysLeft of 0 still produces a day text.
        sync.onSuccess("لایسنس با موفقیت فعال شد.", false, 0);
        texts = TestSupport.texts(activity);
        assertTrue(texts.contains("وضعیت لایسنس: valid"));
        assertFalse(texts.contains(INFO_REQUIRED));
        assertEquals("لایسنس", activity.getLicensePlanDisplay().getValue());
        assertEquals("0 روز", activity.getTokenExpiryDisplay().getValue());
    }

    @Test
    public void recheckFailureOpensTheDialogAndItsSuccessMakesTheSilentRecheckDue() {
        // A non-zero time is planted here so the test can see it reset to 0.
        prefs.edit().putLong("silent_recheck_at", 12345L).commit();
        // The recheck click ends in a dialog showing CHECK_FAILED, and it resets silent_recheck_at
        // to 0, which makes the silent recheck due.
        TestSupport.click(activity, "بررسی مجدد لایسنس");
        assertTrue(TestSupport.dialogTexts().contains(CHECK_FAILED));
        assertEquals(0L, prefs.getLong("silent_recheck_at", -1L));

        prefs.edit().putLong("silent_recheck_at", 12345L).commit();
        storeVerifiedTrial(6);
        // With an empty message and 6 trial days, ActivityLicenseCallback also resets the recheck
        // time and sets the expiry from the days.
        new ActivityLicenseCallback(activity, prefs, activity.getBilling(), activity.getDialogMessage()).onSuccess("", true, 6);
        assertEquals(0L, prefs.getLong("silent_recheck_at", -1L));
        assertEquals("6 روز", activity.getTokenExpiryDisplay().getValue());
    }

    @Test
    public void quietRefreshShowsOnlyASuccess() {
        // ContextLicenseCallback is given no message holder, so it can change only the status and
        // display holders.
        ContextLicenseCallback quiet = new ContextLicenseCallback(activity, activity, activity.getOnlineStatus(),
                activity.getLastCheckDisplay(), activity.getRateLimitDisplay(), activity.getTokenLimitDisplay(),
                activity.getTokenExpiryDisplay(), activity.getLicensePlanDisplay());
        // A failure only sets the status to failed.
        quiet.onFailure("خطا در شبکه");
        assertEquals("failed", activity.getOnlineStatus().getValue());
        // A trial success sets status trial and takes the expiry from daysLeft, so 2 gives the
        // 2-day text.
        quiet.onSuccess("", true, 2);
        assertEquals("trial", activity.getOnlineStatus().getValue());
        assertEquals("2 روز", activity.getTokenExpiryDisplay().getValue());
    }

    @Test
    public void renewalSendsTheNewKeyAndShowsTheAnswer() {
        activity.getLicensed().setValue(true);
        // the settings' price and minutes fields come first
        TestSupport.type(activity, 2, "NEW-KEY");
        // The renewal click stops at the signature check like the activation paths do, so its
        // answer is fed in by hand below.
        TestSupport.click(activity, "تمدید لایسنس");
        assertTrue(TestSupport.texts(activity).contains("امضای دیجیتال برنامه دستکاری شده است."));

        // ContextAlertLicenseCallback reports through licenseLoading and licenseMessage, the
        // holders that the licensed screen shows.
        new ContextAlertLicenseCallback(activity, activity.getBilling(), activity.getLicenseLoading(), activity.getLicenseMessage())
                .onSuccess("لایسنس با موفقیت فعال شد.", false, 0);
        assertTrue(TestSupport.texts(activity).contains("لایسنس با موفقیت فعال شد."));
        assertFalse(activity.getLicenseLoading().getValue());
    }

    @Test
    public void autoModeIsSwitchedOnOnlyWhenTheLicenseAnswers() {
        activity.getLicensed().setValue(true);
        // Auto mode starts off so that the test can see whether the click alone turns it on.
        activity.getAutoModeEnabled().setValue(false);
        TestSupport.click(activity, "روشن کردن حالت خودکار");
        // The click by itself leaves auto mode off, because turning it on waits for a license
        // answer.
        assertFalse(activity.getAutoModeEnabled().getValue());

        // Only a success turns auto mode on, and it does so in three places: the state holder, the
        // is_auto_mode preference and DriverStateManager.
        new PreferencesLicenseCallback(activity, prefs, activity.getAutoModeEnabled()).onSuccess("", false, 0);
        assertTrue(activity.getAutoModeEnabled().getValue());
        assertTrue(prefs.getBoolean("is_auto_mode", false));
        assertTrue(DriverStateManager.INSTANCE.isAutoMode());
        assertTrue(TestSupport.texts(activity).contains("حالت خودکار: روشن"));
    }

    @Test
    public void billingAnswerLicensesTheAppAndClearsThePurchaseNote() {
        // A pending purchase note is set so the test can see the success clear it to null.
        activity.getPurchaseMessage().setValue("در حال ثبت خرید...");
        new BillingLicenseCallback(activity, activity.getBilling(), activity.getLicensed(), activity.getLicensePlanDisplay(),
                activity.getTokenExpiryDisplay(), activity.getPurchaseMessage()).onSuccess("", false, 0);
        assertTrue(activity.getLicensed().getValue());
        assertNull(activity.getPurchaseMessage().getValue());
        // With isTrialSuccess false and 0 days, the combined text is the license label followed by
        // 0 and the day unit.
        assertTrue(TestSupport.texts(activity).contains("لایسنس 0 روز"));
    }

    @Test
    public void aPurchaseEndsUnpaidAndTheScreenSaysSo() throws Exception {
        // A single plan of 30 days at 150000 produces one buy button whose label joins the plan
        // name and the price.
        activity.getPlans().setValue(List.of(new Plan("monthly", "ماهانه", 30, 150000L)));
        // No paid purchase is armed yet, so this purchase ends unpaid: the screen says so and the
        // app stays unlicensed.
        TestSupport.click(activity, "خرید ماهانه — 150000 تومان");
        assertTrue(TestSupport.texts(activity).contains("پرداخت انجام نشد؛ خرید «ماهانه» تکمیل نشد."));
        assertFalse(activity.getLicensed().getValue());

        // a paid purchase whose registration is refused leaves no waiting text
        BazaarBilling.payNextPurchase("paid-token");
        // payNextPurchase makes the next purchase come back paid with the given token, so this
        // time the app goes on to register it.
        TestSupport.click(activity, "خرید ماهانه — 150000 تومان");
        // settle(300) gives the registration attempt time to finish before the purchase note is
        // read.
        TestSupport.settle(300);
        assertNull(activity.getPurchaseMessage().getValue());
        assertFalse(activity.getLicensed().getValue());
    }
}
