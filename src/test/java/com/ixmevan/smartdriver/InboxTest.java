/*
 * Robolectric UI tests of the inbox screen, server notifications and push-payload actions on
 * MainActivity. Each test starts from TestSupport.freshStart, builds the activity and forces the
 * licensed state so the gated screens render. It then drives the Compose tree through semantic
 * nodes and visible texts, and checks both the UI states and the app_inbox JSON array kept in
 * preferences. The qualifiers fix a 400 by 2400 dp window, so every run sees the same layout.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.json.JSONArray;
import org.json.JSONObject;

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
import unnamed.PushActionTask;

/** The inbox, new server notifications and push actions, behind the license check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class InboxTest {
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The server from freshStart is closed in tearDown after every test.
        server = TestSupport.freshStart();
        prefs = TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Setting licensed after setup switches the activity from the license check to the licensed
     * screens on its next composition.
     */
    private MainActivity licensed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getLicensed().setValue(true);
        return activity;
    }

    /**
     * Clicks the index-th node, counted from 0 in tree order, whose content description contains
     * Delete; seen++ compares before incrementing, so index 0 hits the first match. No match fails
     * the test.
     */
    private static void pressDelete(MainActivity activity, int index) {
        int seen = 0;
        for (SemanticsNode node : TestSupport.nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains("Delete") && seen++ == index) {
                TestSupport.press(node);
                return;
            }
        }
        throw new AssertionError("no delete button " + index);
    }

    @Test
    public void theInboxListsTheStoredMessagesAndDeletesOneOrAllThroughItsDialog() throws Exception {
        // Seeds one stored message and the unread flag before the activity reads preferences.
        prefs.edit().putString("app_inbox", "[{\"id\":1,\"title\":\"به‌روزرسانی\",\"message\":\"نسخه جدید\"}]")
                .putBoolean("has_unread_notif", true).commit();
        MainActivity activity = licensed();
        // stored by the accessibility service's check while the activity lives
        Robolectric.setupService(SmartAccessibilityService.class)
                .saveNotificationToInbox(prefs, new JSONObject("{\"id\":2,\"message\":\"پاسخ رسید: ۵۰% تخفیف\"}"));
        // The label with the mailbox emoji and extra text is the unread form, present because the
        // flag was seeded; opening the inbox clears the flag.
        TestSupport.click(activity, "📬 صندوق پیام (پیام جدید)");
        assertFalse(prefs.getBoolean("has_unread_notif", true));
        // texts lists visible strings in tree order; indices 3 to 6 skip the leading texts and
        // hold each item's title then message, the item stored second shown first.
        List<String> texts = TestSupport.texts(activity);
        // newest first; an item without a title shows the default one
        assertEquals(List.of("اطلاعیه سیستم", "پاسخ رسید: ۵۰% تخفیف", "به‌روزرسانی", "نسخه جدید"), texts.subList(3, 7));

        // Deleting index 0 removes the newest item, id 2, from storage and from the screen,
        // leaving id 1.
        pressDelete(activity, 0);
        JSONArray stored = new JSONArray(prefs.getString("app_inbox", ""));
        assertEquals(1, stored.length());
        assertEquals(1, stored.getJSONObject(0).getInt("id"));
        assertFalse(TestSupport.texts(activity).contains("پاسخ رسید: ۵۰% تخفیف"));

        // Delete-all opens a confirmation dialog: the first button closes it and leaves storage
        // alone, the second empties the stored array and shows the empty-list text.
        TestSupport.click(activity, "حذف همه");
        assertTrue(TestSupport.dialogTexts().containsAll(List.of("حذف همهٔ پیام‌ها",
                "همهٔ پیام‌های صندوق پاک می‌شوند. این کار قابل بازگشت نیست.")));
        TestSupport.clickInDialog("انصراف");
        // showDeleteAll is the state behind the dialog; it is false again after cancelling.
        assertFalse(activity.getShowDeleteAll().getValue());
        assertEquals(1, new JSONArray(prefs.getString("app_inbox", "")).length());
        TestSupport.click(activity, "حذف همه");
        TestSupport.clickInDialog("حذف");
        assertEquals(0, new JSONArray(prefs.getString("app_inbox", "")).length());
        assertTrue(TestSupport.texts(activity).contains("پیامی نیست."));

        // Going back returns to the screen whose inbox label is now the read form.
        TestSupport.click(activity, "بازگشت");
        assertTrue(TestSupport.texts(activity).contains("📭 صندوق پیام"));
    }

    @Test
    public void aNewServerNotificationIsStoredShownAndMarkedUnread() throws Exception {
        MainActivity activity = licensed();
        // The callback gets the activity, preferences and the activity's own inbox state, the same
        // objects the screen reads.
        InboxCallback callback = new InboxCallback(activity, prefs, activity.getInbox());
        // what LicenseManager keeps from a verified answer before it calls onSuccess
        LicenseManager.INSTANCE.setLatestNotification(new JSONObject("{\"id\":5,\"title\":\"تخفیف\",\"message\":\"اشتراک نیم‌بها\"}"));
        // The arguments carry no notification; onSuccess takes it from LicenseManager.
        callback.onSuccess("", false, 0);
        TestSupport.settle(200);

        // One notification gives one inbox entry with stored id 5, the unread flag in both state
        // and preferences, a toast with the message, and one system notification whose title is
        // the notification's title.
        assertEquals(1, activity.getInbox().getValue().size());
        assertEquals(5, new JSONArray(prefs.getString("app_inbox", "")).getJSONObject(0).getInt("id"));
        assertTrue(activity.getHasUnreadNotification().getValue());
        assertTrue(prefs.getBoolean("has_unread_notif", false));
        assertEquals("اشتراک نیم‌بها", ShadowToast.getTextOfLatestToast());
        List<Notification> shown = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("تخفیف", shadowOf(shown.get(0)).getContentTitle());
        assertTrue(TestSupport.texts(activity).contains("📬 صندوق پیام (پیام جدید)"));

        // the same id again is not stored again; a notification without an id is stored each time
        LicenseManager.INSTANCE.setLatestNotification(new JSONObject("{\"id\":5,\"message\":\"اشتراک نیم‌بها\"}"));
        callback.onSuccess("", false, 0);
        TestSupport.settle(200);
        // Still one entry, since id 5 is already stored.
        assertEquals(1, activity.getInbox().getValue().size());
        // Two id-less notifications with the same message are both stored, bringing the array to
        // 3.
        for (int i = 0; i < 2; i++) {
            LicenseManager.INSTANCE.setLatestNotification(new JSONObject("{\"message\":\"سفر خوب\"}"));
            callback.onSuccess("", false, 0);
            TestSupport.settle(200);
        }
        assertEquals(3, new JSONArray(prefs.getString("app_inbox", "")).length());
    }

    @Test
    public void pushActionsOpenTheTicketTheLinkOrTheDialog() throws Exception {
        // An item without an id, which the last part of the test taps.
        prefs.edit().putString("app_inbox", "[{\"title\":\"سلام\",\"message\":\"خوش آمدید\"}]").commit();
        MainActivity activity = licensed();
        // The inbox is open so the push can be seen to close it.
        activity.getShowInbox().setValue(true);
        // A ticket_reply with id 7 selects that ticket, opens support, closes the inbox and counts
        // one unread support reply.
        push(activity, "{\"type\":\"ticket_reply\",\"ticket_id\":7}");
        assertEquals(7, (int) activity.getSupportTicketId().getValue());
        assertTrue(activity.getShowSupport().getValue());
        assertFalse(activity.getShowInbox().getValue());
        assertEquals(1, activity.getSupportUnread().getIntValue());
        // support opened at the ticket clears the count
        TestSupport.settle(100);
        assertEquals(0, activity.getSupportUnread().getIntValue());

        // With ticket id 0 the url is opened instead, as a plain ACTION_VIEW intent with no target
        // package.
        push(activity, "{\"type\":\"ticket_reply\",\"ticket_id\":0,\"url\":\"https://example.com/offer\"}");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());
        assertNull(link.getPackage());
        shadowOf(activity.getApplication()).checkActivities(true);   // a link that no activity takes fails
        // A url in the app's own scheme is pinned to this package and resolves to MainActivity.
        push(activity, "{\"url\":\"ranyab://support\"}");
        Intent internal = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), internal.getPackage());
        assertEquals(MainActivity.class.getName(),
                activity.getPackageManager().resolveActivity(internal, 0).activityInfo.name);
        // Neither url payload opens the push dialog.
        assertNull(activity.getPushDialog().getValue());

        // any other payload, here an inbox item tapped, shows in the dialog until read
        activity.getShowSupport().setValue(false);
        activity.getSupportTicketId().setValue(0);
        activity.getShowInbox().setValue(true);
        // Tapping the item's message opens the dialog with its title, message and confirm button;
        // the confirm button clears pushDialog.
        TestSupport.click(activity, "خوش آمدید");
        assertTrue(TestSupport.dialogTexts().containsAll(List.of("سلام", "خوش آمدید", "✅ خواندم و متوجه شدم")));
        TestSupport.clickInDialog("✅ خواندم و متوجه شدم");
        assertNull(activity.getPushDialog().getValue());
    }

    /**
     * Builds PushActionTask from the activity's own states and runs it directly on the test
     * thread.
     */
    private static void push(MainActivity activity, String payload) throws Exception {
        new PushActionTask(new JSONObject(payload), activity, activity.getSupportTicketId(), activity.getShowSupport(),
                activity.getShowInbox(), activity.getSupportUnread(), activity.getPushDialog()).invoke();
    }
}
