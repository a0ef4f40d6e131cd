package com.ixmevan.smartdriver;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import unnamed.OverlayWidget;

/**
 * The app's accessibility service. Connected means live for AccessibilityEngineBridge; while
 * connected it sends the heartbeat and checks the license, which brings server notifications to
 * the inbox, and shows the capsule while the island is on. It reads the trip offer on the ride
 * app's window and hands it to DriverStateManager.
 */
public final class SmartAccessibilityService extends AccessibilityService {
    public static volatile boolean isServiceConnected;

    /** Heartbeat and license check interval while connected. */
    private static final long TICK_MS = 10 * 60 * 1000L;

    /** The capsule, while the island is on. */
    OverlayWidget widget;
    /** Auto-scroll paused from the capsule. */
    volatile boolean scrollPaused;

    private static final Pattern PRICE = Pattern.compile("(\\d[\\d,٬]*)\\s*تومان");
    private static final Pattern MINUTES = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*دقیقه");
    private static final Pattern KILOMETRES = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*کیلومتر");
    /** The offer last read, price and minutes, so that one offer is rated once. */
    private String lastOffer = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            LicenseManager.INSTANCE.sendHeartbeat(SmartAccessibilityService.this, DriverStateManager.INSTANCE.isTripActive());
            LicenseManager manager = LicenseManager.INSTANCE;
            manager.checkActivationOnline(SmartAccessibilityService.this, emptyToNull(manager.getLicenseKey(SmartAccessibilityService.this)),
                    emptyToNull(manager.getDriverName(SmartAccessibilityService.this)),
                    emptyToNull(manager.getDriverPhone(SmartAccessibilityService.this)), null, null,
                    new InboxLicenseCallback(SmartAccessibilityService.this));
            handler.postDelayed(this, TICK_MS);
        }
    };

    private static String emptyToNull(String value) {
        return value.isEmpty() ? null : value;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        isServiceConnected = true;
        handler.post(tick);
        DriverStateManager.INSTANCE.setOnWidgetSettingsChanged(() -> {
            applyIsland();
            return Unit.INSTANCE;
        });
        applyIsland();
    }

    /** Shows the capsule and the foreground notification while the island is on, removes both when it is off. */
    private void applyIsland() {
        boolean on = isServiceConnected && DriverStateManager.INSTANCE.islandActive();
        if (on && widget == null) {
            widget = new OverlayWidget(this, paused -> {
                scrollPaused = paused;
                return Unit.INSTANCE;
            });
            widget.show();
            FloatingService.Companion.start(this);
        } else if (!on && widget != null) {
            widget.remove();
            widget = null;
            FloatingService.Companion.stop(this);
        } else if (widget != null) {
            widget.updateLayoutSize();
            widget.updateRideInfo();
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        DriverStateManager state = DriverStateManager.INSTANCE;
        state.checkTimeDecay(this, state.getCurrentPackageName());
        CharSequence eventPackage = event.getPackageName();
        if (eventPackage == null || eventPackage.toString().equals(getPackageName())) {
            return;
        }
        String packageName = eventPackage.toString();
        if (!packageName.equals(state.getCurrentPackageName())) {
            state.setCurrentPackageName(packageName);
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        String window = latinDigits(texts.toString());
        if (window.contains("پایان سفر")) {
            state.updateAutoRate(this, state.isAutoMode(), "پایان سفر", packageName);
        }
        Matcher price = PRICE.matcher(window);
        Matcher minutes = MINUTES.matcher(window);
        long toman = price.find() ? Long.parseLong(price.group(1).replaceAll("[,٬]", "")) : 0L;
        double duration = minutes.find() ? Double.parseDouble(minutes.group(1)) : 0.0;
        if (toman <= 0L || duration <= 0.0) {
            // No offer on the window.
            lastOffer = "";
            if (!state.getDetectedPrice().isEmpty()) {
                state.reset();
                state.setCurrentPackageName(packageName);
            }
            return;
        }
        if (state.getForceSkipCurrentTrip()) {
            // Play pressed on this trip: it is not rated, and while not paused the list moves past it.
            if (!scrollPaused) {
                AccessibilityNodeInfo list = firstScrollable(root);
                if (list != null) {
                    list.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }
                state.setForceSkipCurrentTrip(false);
            }
            return;
        }
        String offer = toman + ":" + duration;
        if (offer.equals(lastOffer) && !state.getForceReparse()) {
            return;
        }
        lastOffer = offer;
        long ratePerMinute = Math.round(toman / duration);
        String minutesText = duration == Math.rint(duration) ? String.valueOf((long) duration) : String.valueOf(duration);
        state.setDetectedPrice(String.valueOf(toman));
        state.setDetectedDuration(minutesText + " دقیقه");
        state.setDetectedRatePerMinute(String.valueOf(ratePerMinute));
        if (state.isAutoMode()) {
            Matcher kilometres = KILOMETRES.matcher(window);
            double distance = kilometres.find() ? Double.parseDouble(kilometres.group(1)) : 0.0;
            state.addRate(this, ratePerMinute, distance, packageName, "");
            state.resetDecay(this, packageName);
        }
        state.setLastEvaluatedRate(ratePerMinute);
        state.setLastEvaluatedMinutes(duration);
        // reevaluateCurrentTrip rates only a trip already rated, so a new one is marked first.
        if (state.getTripQuality().equals("none")) {
            state.setTripQuality("pending");
        }
        state.reevaluateCurrentTrip();
        state.setForceReparse(false);
    }

    /** The texts and descriptions of the node tree, one a line. */
    private static void collectTexts(AccessibilityNodeInfo node, StringBuilder texts) {
        if (node.getText() != null) {
            texts.append(node.getText()).append('\n');
        }
        if (node.getContentDescription() != null) {
            texts.append(node.getContentDescription()).append('\n');
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                collectTexts(child, texts);
            }
        }
    }

    private static AccessibilityNodeInfo firstScrollable(AccessibilityNodeInfo node) {
        if (node.isScrollable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : firstScrollable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Persian and Arabic-Indic digits as Latin ones, the Persian decimal mark as a point. */
    private static String latinDigits(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(Character.isDigit(c) ? Character.forDigit(Character.digit(c, 10), 10) : c == '٫' ? '.' : c);
        }
        return out.toString();
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        isServiceConnected = false;
        handler.removeCallbacks(tick);
        applyIsland();
        DriverStateManager.INSTANCE.setOnWidgetSettingsChanged(null);
        super.onDestroy();
    }

    public void saveNotificationToInbox(SharedPreferences prefs, JSONObject notification) {
        MainActivity.Companion.storeInInbox(prefs, notification);
    }

    public void showSystemNotification(String title, String message, String url) {
        MainActivity.Companion.postInboxNotification(this, title, message, url.isEmpty() ? null : url);
    }
}
