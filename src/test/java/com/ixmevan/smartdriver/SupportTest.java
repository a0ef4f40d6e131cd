/*
 * Drives SupportScreens from MainActivity under Robolectric and checks lists, ticket threads,
 * replies, closing, new tickets and error answers. Most tests call answerTo, which holds the
 * server's support answer until the request is recorded, then pulls the answer's PostedResult off
 * the main looper before it runs. The test then feeds the screen's ResultCallback hand-built JSON
 * through answer. A few tests let the server's own reply through and wait with TestSupport.settle.
 * shown, left, describedClickable and the dialog helpers read Compose semantics nodes to find
 * texts, positions, and click or setText actions.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import unnamed.DpValues;
import unnamed.ResultCallback;

/**
 * Support tickets as a licensed driver meets them: SupportScreens on real Compose, opened from the
 * main screen. The stand-in's support.php knows no license; what lies behind the signature check is
 * reached by handing the screen's own result callback the data a verified answer carries.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa-w360dp-h2400dp-xhdpi")
public class SupportTest {
    static final String SUPPORT = "🎧 پشتیبانی";
    static final String NO_LICENSE = "لایسنس فعالی برای این دستگاه پیدا نشد.";
    static final String PULL_TO_RETRY = "برای تلاش دوباره، صفحه را به پایین بکشید.";
    static final String NEW_TICKET = "ارسال تیکت جدید";
    static final String OPEN_WARNING = "شما یک تیکت باز دارید؛ برای رسیدگی سریع‌تر، پاسخ خود را در همان تیکت بنویسید.";
    /**
     * Ends at the open parenthesis so callers append the closed-ticket count and ")".
     */
    static final String SHOW_CLOSED = "👁 نمایش تیکت‌های بسته‌شده (";
    static final String SEND_TICKET = "ارسال تیکت";
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the state a verified license answer reaches
        activity.getLicensed().setValue(true);
        // Runs the recomposition caused by licensed=true before a test makes its first click.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Drops any latch a test left behind before the server is closed.
        server.supportHold = null;
        server.close();
    }

    @Test
    public void aNewUserOpensSupportFromTheMainScreenAndSeesTheServersError() throws Exception {
        // The latch holds the list answer back so the loading texts can be seen; countDown then
        // releases it.
        server.supportHold = new CountDownLatch(1);
        TestSupport.click(activity, SUPPORT);
        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("پشتیبانی رانیاب", "در حال دریافت تیکت‌ها...", NEW_TICKET)));
        server.supportHold.countDown();
        TestSupport.settle(800);

        texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of(NO_LICENSE, PULL_TO_RETRY)));
        StandInServer.Request request = request("list", 0);
        // The list request carries the device id that LicenseManager reports for this activity.
        assertEquals(LicenseManager.INSTANCE.getDeviceId(activity), request.json().getString("device_id"));

        // Back returns to the main screen and leaves no live-reply hook in DriverStateManager.
        clickDescribed("بازگشت");
        assertTrue(shown().contains(SUPPORT));
        assertNull(DriverStateManager.INSTANCE.getOnSupportLiveReply());
    }

    @Test
    public void theListShowsBadgesHidesClosedTicketsBehindTheToggleAndWarnsOfTheOpenTicket() throws Exception {
        // Ticket 12 is open with a last reply, ticket 7 is pending and ticket 3 is closed. The
        // closed ticket stays hidden behind a toggle whose label counts it as 1, and because a
        // ticket is open, a warning replaces the new-ticket button.
        answer(answerTo("list", () -> TestSupport.click(activity, SUPPORT)), list(
                ticket(12, "کرایه اشتباه", "open", "در حال بررسی است"), ticket(7, "قطع برنامه", "pending", null),
                ticket(3, "سؤال قدیمی", "closed", null)));

        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("تیکت #۱۲", "کرایه اشتباه", "🎧 آخرین پاسخ: در حال بررسی است",
                "🟢 باز — در انتظار پاسخ", "قطع برنامه", "🟡 پاسخ داده شد؛ منتظر شما", OPEN_WARNING, SHOW_CLOSED + "1)")));
        assertFalse(texts.contains("سؤال قدیمی"));
        assertFalse(texts.contains(NEW_TICKET));

        TestSupport.click(activity, SHOW_CLOSED + "1)");
        texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("سؤال قدیمی", "⚪ بسته", "🙈 پنهان کردن تیکت‌های بسته‌شده (1)")));
    }

    @Test
    public void anEmptyListAndAListOfClosedTicketsSayDifferentThings() throws Exception {
        // The same callback is answered twice, so the screen redraws from each answer in turn:
        // first an empty list, then one closed ticket.
        ResultCallback answer = answerTo("list", () -> TestSupport.click(activity, SUPPORT));
        answer(answer, list());
        assertTrue(shown().contains("هنوز تیکتی ندارید.\nبا دکمهٔ پایین، مشکل یا سؤال خود را برای ما بنویسید."));

        answer(answer, list(ticket(3, "سؤال قدیمی", "closed", null)));
        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of(
                "تیکت فعالی ندارید.\nتیکت‌های بسته‌شده را با دکمهٔ زیر می‌توانید ببینید.", SHOW_CLOSED + "1)", NEW_TICKET)));
    }

    @Test
    public void refreshAndPullToRefreshFetchTheListAgain() throws Exception {
        answer(answerTo("list", () -> TestSupport.click(activity, SUPPORT)), list(ticket(12, "کرایه اشتباه", "open", null)));
        // Each answerTo call waits for one more list request, so the refresh button and the pull
        // gesture must each send one.
        answer(answerTo("list", () -> clickDescribed("ریفرش")), list(ticket(12, "کرایه اشتباه", "pending", null)));
        assertTrue(shown().contains("🟡 پاسخ داده شد؛ منتظر شما"));

        answer(answerTo("list", this::pullDown), list(ticket(12, "کرایه اشتباه", "closed", null)));
        // Three list requests in all: the first opening, the refresh button and the pull.
        assertEquals(3, server.requests.stream().filter(r -> r.path.equals("/support.php?action=list")).count());
        // With the only ticket closed, the new-ticket button comes back.
        assertTrue(shown().contains(NEW_TICKET));
    }

    @Test
    public void aTicketShowsItsMessagesAttachmentsAndStatus() throws Exception {
        ResultCallback detail = openTicket12();
        // The image link is also repeated inside the message text; the later check that no shown
        // text contains "http" proves raw links are hidden.
        String image = server.url("/files/shot.png");
        // The four messages cover a plain driver text, an image from a named agent, a voice file
        // with no text, and a file with no agent name, which shows the plain support label.
        answer(detail, thread("pending",
                message("user", "کرایه را اشتباه حساب کرد", null, null),
                message("support", "تصویر را ببینید\n" + image, image, "سارا"),
                message("support", "", server.url("/files/voice.ogg"), "سارا"),
                message("support", "راهنما", server.url("/files/guide.pdf"), null)));

        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("تیکت #۱۲", "🟡 پشتیبانی پاسخ داده؛ منتظر شما",
                "کرایه را اشتباه حساب کرد", "🎧 پشتیبانی — سارا", "تصویر را ببینید", "📷 مشاهده تصویر", "🎧 پخش صدا",
                "📎 مشاهده فایل", "🎧 پشتیبانی", "راهنما", "۲۰۲۴/۰۵/۰۱ ۱۰:۲۰")));
        assertFalse(String.join("|", texts).contains("http"));
        // right to left: the driver's messages sit at the end (left), support's at the start (right)
        assertTrue(left("کرایه را اشتباه حساب کرد") < left("تصویر را ببینید"));

        // Answering the same detail callback again with each status swaps the status line. Closed
        // comes last, so the thread stays closed for the checks after the loop.
        for (String[] status : new String[][] {{"open", "🟢 باز — منتظر پاسخ پشتیبانی"}, {"resolved", "✅ پاسخ داده شد"},
                {"closed", "⚪ بسته"}}) {
            answer(detail, thread(status[0]));
            assertTrue(status[0], shown().contains(status[1]));
        }
        texts = shown();
        assertTrue(texts.contains("⚪ این تیکت بسته است. اگر مشکل جدیدی دارید، تیکت جدید باز کنید."));
        // Once the ticket is closed, the close action is gone.
        assertFalse(texts.contains("بستن"));
    }

    @Test
    public void theReplyBarSendsFromTwoCharactersAndAReplyReloadsTheThread() throws Exception {
        answer(openTicket12(), thread("open", message("user", "سلام", null, null)));
        // Field 0 is the reply bar. " ب " trims to one character, so send stays disabled; " بله "
        // trims to three characters and enables it.
        TestSupport.type(activity, 0, " ب ");
        assertFalse(enabled(describedClickable("ارسال")));
        TestSupport.type(activity, 0, " بله ");
        assertTrue(enabled(describedClickable("ارسال")));

        // the stand-in's own answer: its error shows and the draft stays for another try
        clickDescribed("ارسال");
        TestSupport.settle(800);
        assertTrue(shown().contains(NO_LICENSE));
        // The field still holds the untrimmed draft, while the request below carries the trimmed
        // text.
        assertTrue(TestSupport.texts(activity).contains(" بله "));
        JSONObject sent = request("reply", 0).json();
        assertEquals(12, sent.getInt("ticket_id"));
        assertEquals("بله", sent.getString("message"));

        // An ok answer clears the draft and reloads the thread, which sends the second detail
        // request.
        answer(answerTo("reply", () -> clickDescribed("ارسال")), new JSONObject().put("ok", true));
        assertFalse(TestSupport.texts(activity).contains(" بله "));
        TestSupport.settle(800);
        assertEquals(2, server.requests.stream().filter(r -> r.path.equals("/support.php?action=detail")).count());
    }

    @Test
    public void closingAsksFirstThenPostsCloseAndBackReturnsToTheList() throws Exception {
        answer(openTicket12(), thread("open"));
        // Close first opens a confirmation dialog; nothing is posted until the dialog's button is
        // pressed.
        TestSupport.click(activity, "بستن");
        assertTrue(TestSupport.dialogTexts().containsAll(List.of("بستن تیکت", "آیا از بستن این تیکت مطمئن هستید؟", "بستن", "انصراف")));

        // answerTo returns once the close request is recorded, so its ticket_id can be checked
        // before the answer is given.
        ResultCallback closed = answerTo("close", () -> clickInDialog("بستن"));
        assertEquals(12, request("close", 0).json().getInt("ticket_id"));
        answer(closed, new JSONObject().put("ok", true));
        assertTrue(shown().contains("⚪ بسته"));

        // Returning to the list sets the active ticket id back to 0.
        ResultCallback list = answerTo("list", () -> clickDescribed("فهرست تیکت‌ها"));
        answer(list, list(ticket(12, "کرایه اشتباه", "closed", null)));
        assertTrue(shown().contains(NEW_TICKET));
        assertEquals(0, DriverStateManager.INSTANCE.getActiveSupportTicketId());
    }

    @Test
    public void aNewTicketIsCheckedSentAndOpened() throws Exception {
        answer(answerTo("list", () -> TestSupport.click(activity, SUPPORT)), list());
        TestSupport.click(activity, NEW_TICKET);
        assertTrue(TestSupport.dialogTexts().containsAll(List.of("تیکت جدید", "موضوع", "شرح مشکل یا سؤال", SEND_TICKET)));
        // Each pair must leave send disabled: a 2-character subject, a 4-character subject with a
        // 4-character message, a 151-character subject, and a 2001-character message.
        String[][] invalid = {{"ab", "پنج نویسه"}, {"سلام", "چهار"}, {"x".repeat(151), "پنج نویسه"}, {"سلام", "x".repeat(2001)}};
        for (String[] fields : invalid) {
            typeInDialog(0, fields[0]);
            typeInDialog(1, fields[1]);
            assertFalse(fields[0] + "/" + fields[1].length(), enabled(dialogClickable(SEND_TICKET)));
        }
        // Outer spaces are not kept: the request below carries the subject trimmed.
        typeInDialog(0, "  برنامه بسته می‌شود ");
        typeInDialog(1, "هنگام قبول سفر");
        assertTrue(enabled(dialogClickable(SEND_TICKET)));

        ResultCallback created = answerTo("create", () -> clickInDialog(SEND_TICKET));
        // While the ticket is sending, the dialog shows a progress label and cancel is disabled.
        assertTrue(TestSupport.dialogTexts().contains("در حال ارسال..."));
        assertFalse(enabled(dialogClickable("انصراف")));
        JSONObject sent = request("create", 0).json();
        assertEquals("برنامه بسته می‌شود", sent.getString("subject"));
        assertEquals("هنگام قبول سفر", sent.getString("message"));

        // A ticket_id in the answer opens that ticket and makes it the active ticket in
        // DriverStateManager.
        answer(created, new JSONObject().put("ticket_id", 31));
        assertTrue(shown().contains("تیکت #۳۱"));
        assertEquals(31, DriverStateManager.INSTANCE.getActiveSupportTicketId());
    }

    @Test
    public void answersThatFailTheChecksShowWhy() throws Exception {
        // supportAnswer replaces the server's reply: first with a signature the check rejects,
        // then with no signature at all. Each case shows its own message.
        server.supportAnswer = new JSONObject().put("status", "ok").put("data", "{\"tickets\":[]}").put("signature", "AAAA").toString();
        TestSupport.click(activity, SUPPORT);
        TestSupport.settle(800);
        assertTrue(shown().contains("امضای دیجیتال پاسخ معتبر نیست."));

        server.supportAnswer = new JSONObject().put("status", "ok").put("data", "{\"tickets\":[]}").toString();
        clickDescribed("ریفرش");
        TestSupport.settle(800);
        assertTrue(shown().contains("پاسخ سرور ناقص است."));
    }

    @Test
    public void aPushedTicketIdOpensThatTicketAndALiveReplyReloadsIt() throws Exception {
        server.supportHold = new CountDownLatch(1);
        // Setting supportTicketId opens that ticket directly, without the list; the held answer
        // lets the loading texts be seen.
        activity.getSupportTicketId().setValue(12);
        TestSupport.settle(300);
        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("تیکت #۱۲", "در حال دریافت پیام‌ها...", "⏳ در حال دریافت وضعیت...")));
        assertEquals(12, DriverStateManager.INSTANCE.getActiveSupportTicketId());
        server.supportHold.countDown();
        TestSupport.settle(500);

        // The live-reply hook that the open ticket registered, called with its id, fetches the
        // thread again, so there are two detail requests in all.
        DriverStateManager.INSTANCE.getOnSupportLiveReply().invoke(12);
        TestSupport.settle(800);
        assertEquals(2, server.requests.stream().filter(r -> r.path.equals("/support.php?action=detail")).count());
    }

    // ---- steps ----

    /** Opens support and ticket 12 from the list; returns the callback of the ticket's detail request. */
    private ResultCallback openTicket12() throws Exception {
        answer(answerTo("list", () -> TestSupport.click(activity, SUPPORT)), list(ticket(12, "کرایه اشتباه", "open", null)));
        ResultCallback detail = answerTo("detail", () -> TestSupport.click(activity, "کرایه اشتباه"));
        // The detail request names the ticket that was clicked.
        assertEquals(12, request("detail", 0).json().getInt("ticket_id"));
        return detail;
    }

    /**
     * Holds the stand-in's support answers, runs the step that sends the request, and once the
     * request is in, lets the answer go and takes it off the main thread's queue before it is
     * delivered: returns the screen's own callback for that request.
     */
    private ResultCallback answerTo(String action, Runnable step) throws Exception {
        String path = "/support.php?action=" + action;
        // Counts earlier requests on this path so the loop waits for a new request, not an old
        // one.
        long before = server.requests.stream().filter(r -> r.path.equals(path)).count();
        server.supportHold = new CountDownLatch(1);
        step.run();
        long end = System.currentTimeMillis() + 5000;
        // Idles the main looper while waiting, because the step may post work there before the
        // request goes out; the test fails after 5 s.
        while (server.requests.stream().filter(r -> r.path.equals(path)).count() == before) {
            assertTrue("no " + action + " request", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Nulling the field after release keeps later requests from being held.
        server.supportHold.countDown();
        server.supportHold = null;
        return takeAnswer();
    }

    /** Hands the callback the data a verified answer carries, as the main thread would. */
    private void answer(ResultCallback callback, JSONObject data) {
        // Runs on the test thread, which Robolectric treats as the main thread; idling afterwards
        // lets the resulting recomposition run.
        callback.onResult(data, null, false);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the main MessageQueue's private linked list by reflection, from the mMessages head
     * through each next link, looking for a posted DpValues.PostedResult. It removes that message
     * so it never runs, and returns the callback the message would have called. It polls every 10
     * ms for up to 5 s, because another thread posts the answer after the latch opens.
     */
    private static ResultCallback takeAnswer() throws Exception {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Locks the queue the same way MessageQueue locks it while enqueuing, so the list is
            // not changed mid-walk.
            synchronized (queue) {
                for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                    Runnable posted = m.getCallback();
                    if (posted instanceof DpValues.PostedResult) {
                        // removeCallbacks on the message's Handler drops every pending post of
                        // this Runnable.
                        m.getTarget().removeCallbacks(posted);
                        return ((DpValues.PostedResult) posted).callback;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer reached the main thread");
    }

    private StandInServer.Request request(String action, int index) {
        // Returns the index-th request on the action's path, where 0 is the first; fails the test
        // if there are fewer.
        return server.requests.stream().filter(r -> r.path.equals("/support.php?action=" + action)).skip(index).findFirst()
                .orElseThrow(() -> new AssertionError("no " + action + " request"));
    }

    private static JSONObject list(JSONObject... tickets) throws Exception {
        // Builds the tickets body a list answer carries; with no arguments the array is empty.
        return new JSONObject().put("tickets", new JSONArray(List.of(tickets)));
    }

    private static JSONObject ticket(int id, String subject, String status, String lastReply) throws Exception {
        // JSONObject.put with a null value removes the key, so a ticket without a reply has no
        // last_reply field.
        return new JSONObject().put("id", id).put("subject", subject).put("status", status).put("last_reply", lastReply)
                .put("updated_at", "2024-05-01 10:20:30");
    }

    private static JSONObject thread(String status, JSONObject... messages) throws Exception {
        return new JSONObject().put("status", status).put("messages", new JSONArray(List.of(messages)));
    }

    private static JSONObject message(String sender, String text, String attachment, String agent) throws Exception {
        // The same null rule applies here: a missing attachment or agent leaves that key out.
        return new JSONObject().put("sender", sender).put("message", text).put("attachment", attachment).put("agent_name", agent)
                .put("created_at", "2024-05-01 10:20:30");
    }

    /** Drags the list down far enough to refresh it. */
    private void pullDown() {
        View root = activity.getWindow().getDecorView();
        // The drag starts at the centre, a third of the way down, and moves 40 px every 16 ms for
        // 20 steps. It lifts 800 px below the start.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 3f;
        long start = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 21 * 16, MotionEvent.ACTION_UP, x, y + 800, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The texts on screen once laid out (a lazy list composes its items as it is measured). */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : TestSupport.nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // A node's Text property is a list, so every piece is added.
                node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(text -> out.add(text.getText()));
            }
        }
        return out;
    }

    private float left(String text) {
        for (SemanticsNode node : TestSupport.nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) {
                return node.getBoundsInRoot().getLeft();
            }
        }
        throw new AssertionError("not on screen: " + text);
    }

    private SemanticsNode describedClickable(String description) {
        for (SemanticsNode node : TestSupport.nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
                return clickable(node);
            }
        }
        throw new AssertionError("not on screen: " + description);
    }

    private void clickDescribed(String description) {
        // Invokes the OnClick semantics action directly, then idles the looper so the click's
        // effects are composed.
        describedClickable(description).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        // Climbs to the first ancestor that has an OnClick action.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node;
    }

    private static boolean enabled(SemanticsNode node) {
        // Compose marks disabled nodes with the Disabled property, so its absence means enabled.
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private static SemanticsNode dialogClickable(String text) {
        for (SemanticsNode node : TestSupport.dialogNodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) {
                return clickable(node);
            }
        }
        throw new AssertionError("not in the dialog: " + text + " in " + TestSupport.dialogTexts());
    }

    private static void clickInDialog(String text) {
        dialogClickable(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    private static void typeInDialog(int field, String text) {
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : TestSupport.dialogNodes()) {
            // Text fields are the nodes with a SetText action, counted in semantics order; field 0
            // is the first.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                fields.add(node);
            }
        }
        fields.get(field).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        ShadowLooper.idleMainLooper();
    }
}
