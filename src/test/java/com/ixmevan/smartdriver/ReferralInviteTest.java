/*
 * Opens the referral dialog from MainActivity's invite button and checks what it shows. setUp
 * starts fresh, marks the activity licensed and clicks the button, which sends referral_info to
 * the StandInServer; the server's refusal then fills the dialog. The ok case feeds a ReferralInfo
 * straight into UpdateCheck.onResult along with the activity's referralInfo and referralLoading
 * holders. It then checks the dialog's copy button against the clipboard, and that the button's
 * label returns after three seconds.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import unnamed.ReferralInfo;
import unnamed.UpdateCheck;

/** The referral dialog: the server's answer (the stand-in's refusal, or an ok answer behind the check), the copy button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ReferralInviteTest {
    /**
     * The invite pitch shows with the refusal and is absent once a code is shown.
     */
    static final String PITCH = "با هر دعوت، روز هدیه بگیر!";
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getLicensed().setValue(true);   // behind the licence check
        TestSupport.click(activity, "🎁 دعوت از دوستان");
        // Settling lets the request finish and the dialog appear before either test reads it.
        TestSupport.settle(300);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theStandInsRefusalShowsWithTheInvitePitchInADimmedDialog() throws Exception {
        List<String> shown = TestSupport.dialogTexts();
        assertTrue(shown.toString(), shown.contains("برای این دستگاه لایسنسی ثبت نشده است."));
        assertTrue(shown.contains(PITCH));
        assertEquals("referral_info", server.requests.get(server.requests.size() - 1).json().getString("action"));
        // The dialog dims what lies behind it to 0.55, checked to within 0.001.
        assertEquals(0.55f, ShadowDialog.getLatestDialog().getWindow().getAttributes().dimAmount, 0.001f);
    }

    @Test
    public void anOkAnswerShowsTheCodeWhichCopiesAndTheLabelComesBackAfterThreeSeconds() throws Exception {
        new UpdateCheck(activity.getReferralInfo(), activity.getReferralLoading(), 0)
                .onResult(new ReferralInfo(true, "ALI-42", 7, 3, 3, 2, 14, 1, 5, 4, null, 0));
        List<String> shown = TestSupport.dialogTexts();
        assertTrue(shown.toString(), shown.contains("ALI-42"));
        assertTrue(shown.contains("دعوت‌ها: 3 · خرید با کد شما: 2 · روزهای هدیه: 14"));
        assertTrue(shown.contains("هدیهٔ این ماه: 1 از 5، 4 باقی‌مانده"));
        assertFalse(shown.contains(PITCH));

        TestSupport.clickInDialog("📋 کپی کد");
        assertTrue(TestSupport.dialogTexts().contains("✓ کپی شد"));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("ALI-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Settling for 3300 ms passes the three-second point, after which the copy label returns.
        TestSupport.settle(3300);
        assertTrue(TestSupport.dialogTexts().contains("📋 کپی کد"));
    }
}
