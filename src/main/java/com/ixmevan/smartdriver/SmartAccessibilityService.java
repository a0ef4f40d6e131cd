package com.ixmevan.smartdriver;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import org.json.JSONObject;

import kotlin.Unit;
import unnamed.OverlayWidget;

/**
 * The app's accessibility service. Connected means live for AccessibilityEngineBridge; while
 * connected it sends the heartbeat and checks the license, which brings server notifications to
 * the inbox, and shows the capsule while the island is on.
 */
public final class SmartAccessibilityService extends AccessibilityService {
    public static volatile boolean isServiceConnected;

    /** Heartbeat and license check interval while connected. */
    private static final long TICK_MS = 10 * 60 * 1000L;

    /** The capsule, while the island is on. */
    OverlayWidget widget;
    /** Auto-scroll paused from the capsule. */
    volatile boolean scrollPaused;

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
