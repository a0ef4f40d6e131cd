package com.ixmevan.smartdriver;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import org.json.JSONObject;

/**
 * The app's accessibility service. Connected means live for AccessibilityEngineBridge; while
 * connected it sends the heartbeat and checks the license, which brings server notifications to
 * the inbox.
 */
public final class SmartAccessibilityService extends AccessibilityService {
    public static volatile boolean isServiceConnected;

    /** Heartbeat and license check interval while connected. */
    private static final long TICK_MS = 10 * 60 * 1000L;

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
        super.onDestroy();
    }

    public void saveNotificationToInbox(SharedPreferences prefs, JSONObject notification) {
        MainActivity.Companion.storeInInbox(prefs, notification);
    }

    public void showSystemNotification(String title, String message, String url) {
        MainActivity.Companion.postInboxNotification(this, title, message, url.isEmpty() ? null : url);
    }
}
