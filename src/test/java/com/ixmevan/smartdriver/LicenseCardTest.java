/*
 * Drives the activation card of a newly started MainActivity under Robolectric with native
 * graphics, and reads the card's rendered texts and colours through TestSupport. Each test gets
 * its own server from TestSupport.freshStart and a fully set-up activity, and tearDown closes that
 * server. Typing goes by input field index in the card's order: name, phone, license key, then
 * referral code.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** The activation card as a new user meets it: run by the decompiled LicenseCardContent on real Compose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenseCardTest {
    /**
     * LicenseFlowTest and MainScreenTest also use START_TRIAL, to confirm that the card is back
     * after an expiry or a logout.
     */
    static final String START_TRIAL = "شروع تست رایگان";
    static final String ACTIVATE = "فعال‌سازی لایسنس و ورود";
    static final String REFERRAL_HINT = "🎁 با وارد کردن کد معرف، مدت تست شما بیشتر می‌شود";
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        // setup() takes the activity through create, start and resume, so the card is composed
        // before any test reads it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void newUserSeesTheCardWithItsPersianLabels() {
        List<String> texts = TestSupport.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("نام و نام خانوادگی", "شماره موبایل", "کد لایسنس (اگر دارید)",
                "کد معرف (اختیاری)", REFERRAL_HINT, START_TRIAL)));
    }

    @Test
    public void trialRequestStopsAtTheSignatureCheckAndShowsItInTheErrorColour() throws Exception {
        TestSupport.type(activity, 0, "رضا راننده");
        TestSupport.type(activity, 1, "09120000000");
        TestSupport.type(activity, 3, "FRIEND1");
        // Reading driverPhone confirms that typing into field 1 reached the activity's state as
        // well as the text field.
        assertEquals("09120000000", activity.getDriverPhone().getValue());
        // The click ends at the signature check before the next line runs, so the message and the
        // flags are read without waiting.
        TestSupport.click(activity, START_TRIAL);

        String failure = "امضای دیجیتال برنامه دستکاری شده است.";
        assertTrue(TestSupport.texts(activity).contains(failure));
        // The message uses 0xFFEF4444, the same error colour that LicenseFlowTest expects from a
        // failure callback.
        assertEquals(ColorKt.Color(0xFFEF4444L), TestSupport.color(activity, failure));
        // After the failure the loading flag is cleared and the app stays unlicensed, so the card
        // remains on screen.
        assertFalse(activity.getActivationLoading().getValue());
        assertFalse(activity.getLicensed().getValue());
    }

    @Test
    public void aLicenseKeySwitchesTheButtonToActivateAndHidesTheReferralField() {
        // Any key in field 2 is enough to change the button from START_TRIAL to ACTIVATE and to
        // remove the referral hint.
        TestSupport.type(activity, 2, "KEY-1234");
        List<String> texts = TestSupport.texts(activity);
        assertTrue(texts.toString(), texts.contains(ACTIVATE));
        assertFalse(texts.contains(START_TRIAL));
        assertFalse(texts.contains(REFERRAL_HINT));
        // The activate path stops at the same signature check as the trial path.
        TestSupport.click(activity, ACTIVATE);
        assertTrue(TestSupport.texts(activity).contains("امضای دیجیتال برنامه دستکاری شده است."));
    }

    @Test
    public void whileTheRequestRunsTheProgressIndicatorReplacesTheButton() {
        assertFalse(TestSupport.showsProgress(activity));
        // activationLoading is set directly with no request running, which shows that this state
        // alone swaps the button for the indicator.
        activity.getActivationLoading().setValue(true);
        assertTrue(TestSupport.showsProgress(activity));
        assertFalse(TestSupport.texts(activity).contains(START_TRIAL));
    }
}
