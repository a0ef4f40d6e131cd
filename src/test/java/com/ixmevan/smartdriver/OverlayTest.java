/*
 * Drives the floating capsule, an OverlayWidget that SmartAccessibilityService shows when the
 * island is on, under native graphics in a Persian 360x720 dp configuration. Tests connect the
 * service and set fields on DriverStateManager.INSTANCE. They then dispatch synthetic touches to
 * widget.container or feed accessibility events built from AccessibilityNodeInfo trees, idling the
 * main looper after each step so posted work runs before the asserts. State flows from
 * DriverStateManager setters into the capsule's text and logo colour, and from capsule taps back
 * into DriverStateManager and the service's scrollPaused. Offers read from the ride app's window
 * also append rate entries to auto_rates_unified_v3.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.OverlayWidget;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa-w360dp-h720dp-xhdpi")
public class OverlayTest {
    private Application app;
    private StandInServer server;
    private ServiceController<SmartAccessibilityService> engine;

    @Before
    public void setUp() throws Exception {
        // DriverStateManager is a singleton that outlives each test in the same JVM, so it is
        // reset before every test.
        TestSupport.resetDriverState();
        app = (Application) TestSupport.context();
        // Notification permission is granted so that posts from FloatingService are recorded by
        // the shadow NotificationManager.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        server = new StandInServer();
        TestSupport.useServer(server);
        // The static connected flag is cleared so the engine counts as not live until
        // connectEngine runs.
        SmartAccessibilityService.isServiceConnected = false;
    }

    @After
    public void tearDown() {
        // Tests that destroy the engine themselves set this field to null, so it is not destroyed
        // a second time here.
        if (engine != null) {
            engine.destroy();
        }
        server.close();
    }

    private void connectEngine() {
        engine = Robolectric.buildService(SmartAccessibilityService.class).create();
        // Creating the service does not connect it, so onServiceConnected is called by hand, and
        // idling the looper runs whatever it posted.
        engine.get().onServiceConnected();
        ShadowLooper.idleMainLooper();
    }

    /** The island turned on while the engine runs: the service shows the capsule. */
    private OverlayWidget capsule() {
        connectEngine();
        DriverStateManager.INSTANCE.setIslandActive(true);
        // The settings-changed callback is fired by hand after the flag changes so the service
        // acts on it; the widget returned is the one the service then holds.
        DriverStateManager.INSTANCE.getOnWidgetSettingsChanged().invoke();
        ShadowLooper.idleMainLooper();
        return engine.get().widget;
    }

    private static boolean touch(OverlayWidget widget, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        // Returns whether the container consumed the event, which the drag test uses to show a
        // move past the slop is taken.
        boolean consumed = widget.container.dispatchTouchEvent(event);
        ShadowLooper.idleMainLooper();
        return consumed;
    }

    private static void tap(OverlayWidget widget, float x) {
        touch(widget, MotionEvent.ACTION_DOWN, x, 10f);
        touch(widget, MotionEvent.ACTION_UP, x, 10f);
    }

    /**
     * 30 px from the left edge lands on the logo.
     */
    private static float logo() {
        return 30f;
    }

    /**
     * Mirrors the logo position 30 px in from the right edge, so it follows the container's width
     * as the capsule grows when expanded.
     */
    private static float playPause(OverlayWidget widget) {
        return widget.container.getWidth() - 30f;
    }

    private static String info(OverlayWidget widget) {
        // The ride info text is read from the container's second child.
        return ((TextView) widget.container.getChildAt(1)).getText().toString();
    }

    private static int logoColour(OverlayWidget widget) {
        // The quality colour is read from the logo's GradientDrawable background: grey while
        // waiting, 0xFFFFC107 for golden and 0xFFE53935 for bad.
        return ((GradientDrawable) widget.logoContainer.getBackground()).getColor().getDefaultColor();
    }

    /** Clicks the island switch on the main screen through its Compose semantics. */
    private static void clickIslandSwitch(Activity activity) {
        ShadowLooper.idleMainLooper();
        // First walks the view tree to find a Compose root, then walks its semantics tree to the
        // first node with a toggleable state, which on the main screen is the island switch.
        SemanticsNode node = findSwitch(activity.getWindow().getDecorView());
        // Invoking the OnClick semantics action acts like a user click without needing screen
        // coordinates.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode findSwitch(View view) {
        if (view instanceof ViewRootForTest) {
            // Unmerged semantics are searched so the switch is still found when a parent merges
            // its children's semantics.
            SemanticsNode found = findSwitch(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (found != null) {
                return found;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode findSwitch(SemanticsNode node) {
        // The search is depth first with parents checked before children, and it returns null when
        // no toggleable node lies below this one.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findSwitch(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A stand-in window of the ride app: a scrollable list holding the texts. */
    private static AccessibilityNodeInfo window(String... texts) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        // The scrollable root is where performed scroll actions are recorded, which the skip test
        // reads from the shadow.
        root.setScrollable(true);
        for (String text : texts) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setText(text);
            shadowOf(root).addChild(node);
        }
        return root;
    }

    /** The engine sees the window as an event of the given package. */
    private void see(String packageName, AccessibilityNodeInfo root) {
        // The root is installed before the event, so onAccessibilityEvent sees this window as the
        // active one.
        shadowOf(engine.get()).setRootInActiveWindow(root);
        // The event carries only a type and a package name; the texts reach the engine through the
        // root set above.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(packageName);
        engine.get().onAccessibilityEvent(event);
        ShadowLooper.idleMainLooper();
    }

    private static String storedRates() {
        return TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
                .getString("auto_rates_unified_v3", "");
    }

    /** The capsule as drawn over a plain backdrop, written as a PNG. */
    private static void screenshot(OverlayWidget widget, String name) throws Exception {
        View root = widget.rootLayout;
        // The extra 80 px, together with the 40 px shift, leaves a 40 px margin of backdrop colour
        // on every side of the capsule.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth() + 80, root.getHeight() + 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(236, 239, 241));
        canvas.translate(40, 40);
        root.draw(canvas);
        // The path is relative to the working directory, and mkdirs creates the folder on the
        // first run.
        File out = new File("target/screenshots/" + name).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    @Test
    public void theIslandSwitchShowsTheCapsuleAndTheNotificationAndOffRemovesBoth() throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Licensed is set directly so the switch responds without a licence check against the
        // server.
        activity.getLicensed().setValue(true);
        // without the live engine the switch stays off and the engine's settings open
        clickIslandSwitch(activity);
        assertFalse(DriverStateManager.INSTANCE.isIslandActive());
        // With no connected engine, the click opens the accessibility settings instead of turning
        // the island on.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        connectEngine();
        // The trip values are set before the switch so that the capsule's first text is already
        // the per-minute rate of 4000.
        DriverStateManager.INSTANCE.setDetectedPrice("48000");
        DriverStateManager.INSTANCE.setDetectedDuration("12 دقیقه");
        DriverStateManager.INSTANCE.setDetectedRatePerMinute("4000");
        DriverStateManager.INSTANCE.setTripQuality("good");
        clickIslandSwitch(activity);
        OverlayWidget widget = engine.get().widget;
        assertTrue(widget.rootLayout.isAttachedToWindow());
        assertEquals("4000", info(widget));
        // Turning the island on also starts FloatingService. Robolectric only records that start,
        // so the test runs the start command itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingService.class.getName(), started.getComponent().getClassName());
        ServiceController<FloatingService> foreground = Robolectric.buildService(FloatingService.class, started).create().startCommand(0, 1);
        // Notification 1001 is the foreground notification, the same id ServicesTest checks.
        assertNotNull(shadowOf(nm).getNotification(1001));
        screenshot(widget, "capsule.png");
        tap(widget, logo());
        screenshot(widget, "capsule-expanded.png");

        // Turning the island off detaches the widget, clears the service's reference to it and
        // stops FloatingService. The notification only goes once the test destroys that recorded
        // service.
        clickIslandSwitch(activity);
        assertFalse(DriverStateManager.INSTANCE.isIslandActive());
        assertFalse(widget.rootLayout.isAttachedToWindow());
        assertNull(engine.get().widget);
        assertEquals(FloatingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        foreground.destroy();
        assertNull(shadowOf(nm).getNotification(1001));

        // the engine going away takes the capsule with it
        clickIslandSwitch(activity);
        widget = engine.get().widget;
        assertTrue(widget.rootLayout.isAttachedToWindow());
        // Destroying the engine detaches the widget with no switch click at all.
        engine.destroy();
        engine = null;
        assertFalse(widget.rootLayout.isAttachedToWindow());
    }

    @Test
    public void aDragPastTheSlopMovesTheWindowAndIsNoTap() {
        OverlayWidget widget = capsule();
        // The capsule is expanded first so the later checks can show that a drag leaves it
        // expanded.
        tap(widget, logo());
        int x = widget.layoutParams.x;
        int y = widget.layoutParams.y;
        float middle = widget.container.getWidth() / 2f;
        touch(widget, MotionEvent.ACTION_DOWN, middle, 10f);
        touch(widget, MotionEvent.ACTION_MOVE, middle + 15f, 25f);   // within the slop
        assertEquals(x, widget.layoutParams.x);
        // The move to 60 px right and 40 px down from the down point passes the slop and is
        // consumed. The window moves by the whole offset from the down point, so x grows by 60 and
        // y by 40.
        assertTrue(touch(widget, MotionEvent.ACTION_MOVE, middle + 60f, 50f));
        assertEquals(x + 60, widget.layoutParams.x);
        assertEquals(y + 40, widget.layoutParams.y);
        // The params attached to the window match layoutParams, so the move reached the window
        // manager and not only the field.
        assertEquals(x + 60, ((WindowManager.LayoutParams) widget.rootLayout.getLayoutParams()).x);
        touch(widget, MotionEvent.ACTION_UP, middle + 60f, 50f);
        // Releasing after a drag is not a tap, so the capsule stays expanded.
        assertTrue(widget.isFullscreen);
        assertFalse(widget.isCollapsed);
        // a drag that starts on the logo or on play/pause moves the window and acts on neither
        for (float start : new float[] {logo(), playPause(widget)}) {
            touch(widget, MotionEvent.ACTION_DOWN, start, 10f);
            touch(widget, MotionEvent.ACTION_MOVE, start, 80f);
            touch(widget, MotionEvent.ACTION_UP, start, 80f);
        }
        // Each of the two drags moves 70 px down, from y 10 to 80, so y ends at the first drag's
        // 40 plus 70 plus 70, which is 180.
        assertEquals(y + 180, widget.layoutParams.y);
        assertTrue(widget.isFullscreen);
        // The capsule is still paused from the first logo tap, which shows the drag that began on
        // play/pause did not toggle it.
        assertTrue(widget.isPaused);
    }

    @Test
    public void aLogoTapExpandsWithTheGuideAndPausesAndTheNextCollapses() {
        OverlayWidget widget = capsule();
        // The collapsed width is recorded so the test can check that collapsing restores it
        // exactly.
        int collapsedWidth = widget.container.getWidth();
        tap(widget, logo());
        assertTrue(widget.isFullscreen);
        assertEquals(View.VISIBLE, widget.guideContainer.getVisibility());
        assertTrue(widget.isPaused);
        // Expanding pauses both the capsule and the service's scrolling.
        assertTrue(engine.get().scrollPaused);
        assertTrue(widget.container.getWidth() > collapsedWidth);
        tap(widget, logo());
        assertFalse(widget.isFullscreen);
        assertEquals(View.GONE, widget.guideContainer.getVisibility());
        assertEquals(collapsedWidth, widget.container.getWidth());
    }

    @Test
    public void playPauseTogglesScrollingWithItsToastAndResumingSkipsADetectedTrip() {
        OverlayWidget widget = capsule();
        // Each tap flips the pause state on the capsule and on the engine, and shows a toast
        // naming the new state.
        tap(widget, playPause(widget));
        assertTrue(widget.isPaused);
        assertTrue(engine.get().scrollPaused);
        assertEquals("⏸️ اسکرول متوقف شد", ShadowToast.getTextOfLatestToast());
        tap(widget, playPause(widget));
        assertFalse(widget.isPaused);
        assertEquals("▶️ اسکرول فعال شد", ShadowToast.getTextOfLatestToast());
        // With no trip detected, resuming asks for no skip.
        assertFalse(DriverStateManager.INSTANCE.getForceSkipCurrentTrip());

        // Once a price is detected, pausing still sets no skip, but the following resume sets
        // forceSkipCurrentTrip.
        DriverStateManager.INSTANCE.setDetectedPrice("48000");
        tap(widget, playPause(widget));
        assertFalse(DriverStateManager.INSTANCE.getForceSkipCurrentTrip());
        tap(widget, playPause(widget));
        assertTrue(DriverStateManager.INSTANCE.getForceSkipCurrentTrip());
    }

    @Test
    public void aTapInTheMiddleOrAMinimizeRequestCollapsesTheExpandedCapsule() {
        OverlayWidget widget = capsule();
        tap(widget, logo());
        // A tap at the container's midpoint, away from both the logo and play/pause, collapses the
        // capsule but keeps it paused.
        tap(widget, widget.container.getWidth() / 2f);
        assertFalse(widget.isFullscreen);
        assertEquals(View.GONE, widget.guideContainer.getVisibility());
        assertTrue(widget.isPaused);

        tap(widget, logo());
        // Firing DriverStateManager's minimize callback collapses the expanded capsule just as the
        // middle tap does.
        DriverStateManager.INSTANCE.getOnMinimizeRequest().invoke();
        assertFalse(widget.isFullscreen);
        assertEquals(View.GONE, widget.guideContainer.getVisibility());
    }

    @Test
    public void aStateChangeRefreshesTheRideInfoAndItsQualityColour() {
        OverlayWidget widget = capsule();
        // With no price detected, the capsule shows its waiting text and a grey logo.
        assertEquals("در انتظار سفر", info(widget));
        assertEquals(Color.GRAY, logoColour(widget));
        DriverStateManager.INSTANCE.setDetectedPrice("48000");
        // A price alone is shown as it is; once a per-minute rate exists, the collapsed capsule
        // shows the rate instead, here 4000.
        assertEquals("48000", info(widget));
        DriverStateManager.INSTANCE.setDetectedDuration("12 دقیقه");
        DriverStateManager.INSTANCE.setDetectedRatePerMinute("4000");
        DriverStateManager.INSTANCE.setTripQuality("golden");
        assertEquals("4000", info(widget));
        assertEquals(0xFFFFC107, logoColour(widget));
        tap(widget, logo());
        // When expanded, the text shows price and duration on the first line and the per-minute
        // rate on the second.
        assertEquals("قیمت: 48000   زمان: 12 دقیقه\nهر دقیقه: 4000", info(widget));
        DriverStateManager.INSTANCE.setTripQuality("bad");
        assertEquals(0xFFE53935, logoColour(widget));
    }

    @Test
    public void anOfferOnTheRideAppsWindowReachesTheCapsuleAndInAutoModeTheRates() {
        OverlayWidget widget = capsule();
        DriverStateManager.INSTANCE.setAutoMode(true);
        // The test expects this window to be read as 48000 over 12 minutes, giving 48000 / 12 =
        // 4000 per minute, with the distance 8.5 stored beside the rate.
        see("ride.app", window("مبدا: میدان آزادی", "۴۸٬۰۰۰ تومان", "۱۲ دقیقه", "۸٫۵ کیلومتر"));
        assertEquals("ride.app", DriverStateManager.INSTANCE.getCurrentPackageName());
        assertEquals("4000", info(widget));
        assertEquals(0xFF1E88E5, logoColour(widget));   // 1000 under the target of 5000: blue
        // Stored entries are rate:distance:time pairs separated by commas, the same form the last
        // test seeds.
        assertTrue(storedRates().startsWith("4000:8.5:"));
        tap(widget, logo());
        assertEquals("قیمت: 48000   زمان: 12 دقیقه\nهر دقیقه: 4000", info(widget));

        // a stricter target rates the trip again, and the window is read again once
        DriverStateManager.INSTANCE.setTargetRate(7000L);
        DriverStateManager.INSTANCE.reevaluateCurrentTrip();
        assertEquals(0xFFE53935, logoColour(widget));
        see(app.getPackageName(), window());   // the app's own events are not the ride app's
        assertEquals("ride.app", DriverStateManager.INSTANCE.getCurrentPackageName());
        // The re-evaluation leaves forceReparse set, so the next ride-app window is parsed even
        // though it shows the same offer, and that parse clears the flag.
        assertTrue(DriverStateManager.INSTANCE.getForceReparse());
        see("ride.app", window("۴۸٬۰۰۰ تومان", "۱۲ دقیقه", "۸٫۵ کیلومتر"));
        assertFalse(DriverStateManager.INSTANCE.getForceReparse());
        assertEquals(0xFFE53935, logoColour(widget));
        // Re-reading the same offer adds no second rate entry.
        assertEquals(1, storedRates().split(",").length);

        // A window with no offer returns the capsule to the waiting state, while the current
        // package stays the ride app's.
        see("ride.app", window("در حال جستجوی سفر"));
        assertEquals("در انتظار سفر", info(widget));
        assertEquals(Color.GRAY, logoColour(widget));
        assertEquals("ride.app", DriverStateManager.INSTANCE.getCurrentPackageName());
    }

    @Test
    public void playOnADetectedTripSkipsItWithOneScrollUnlessTheCapsuleIsPaused() {
        OverlayWidget widget = capsule();
        DriverStateManager.INSTANCE.setAutoMode(true);
        // 60000 over 20 minutes is a detected trip at 3000 per minute.
        see("ride.app", window("60,000 تومان", "20 دقیقه"));
        tap(widget, playPause(widget));
        tap(widget, playPause(widget));   // play on the detected trip
        tap(widget, logo());              // the logo pauses again
        AccessibilityNodeInfo list = window("60,000 تومان", "20 دقیقه");
        see("ride.app", list);
        // While the capsule is paused the engine performs no scroll, even with a skip pending.
        assertTrue(shadowOf(list).getPerformedActions().isEmpty());
        assertTrue(DriverStateManager.INSTANCE.getForceSkipCurrentTrip());

        // Resuming with the skip still pending makes the next sight of the same window scroll the
        // list forward exactly once and clears the flag.
        tap(widget, playPause(widget));
        see("ride.app", list);
        assertEquals(1, shadowOf(list).getPerformedActions().size());
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, (int) shadowOf(list).getPerformedActions().get(0));
        assertFalse(DriverStateManager.INSTANCE.getForceSkipCurrentTrip());
        // The skipped trip's rate was stored once, and its repeat sight added nothing.
        assertEquals(1, storedRates().split(",").length);
        // 45000 over 9 minutes gives 5000. Entries are appended in order, so 3000 comes first and
        // 5000 follows, both with distance 0.0 because these windows show none.
        see("ride.app", window("45,000 تومان", "9 دقیقه"));
        assertEquals("5000", DriverStateManager.INSTANCE.getDetectedRatePerMinute());
        assertTrue(storedRates().startsWith("3000:0.0:") && storedRates().contains(",5000:0.0:"));
    }

    @Test
    public void theTripEndOnTheWindowRecomputesTheAutoRateAndEndsTheTemporaryManualRate() {
        connectEngine();
        StringBuilder rates = new StringBuilder();
        // Seeds twenty rates from 6000 to 7900 in steps of 100, all stamped with the current time.
        for (int i = 0; i < 20; i++) {
            rates.append(i == 0 ? "" : ",").append(6000 + i * 100).append(":0.0:").append(System.currentTimeMillis());
        }
        TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit()
                .putString("auto_rates_unified_v3", rates.toString()).commit();
        DriverStateManager.INSTANCE.setAutoMode(true);
        DriverStateManager.INSTANCE.setTempManual(true);
        DriverStateManager.INSTANCE.setTargetRate(12000L);
        see("ride.app", window("سفر در جریان است"));
        // During a trip the manual target of 12000 is kept.
        assertEquals(12000L, DriverStateManager.INSTANCE.getTargetRate());
        see("ride.app", window("پایان سفر"));
        assertFalse(DriverStateManager.INSTANCE.isTempManual());
        // The trip-end window ends the temporary manual mode and recomputes the target from the
        // stored rates; from the twenty seeded values the test expects 6200.
        assertEquals(6200L, DriverStateManager.INSTANCE.getTargetRate());
    }
}
