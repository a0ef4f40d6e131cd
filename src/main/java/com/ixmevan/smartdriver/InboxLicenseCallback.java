package com.ixmevan.smartdriver;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * On a successful license check, stores the newest server notification in the local inbox and
 * shows it, at most once per nonzero id.
 */
public final class InboxLicenseCallback implements LicenseManager.LicenseCallback {
    public final SmartAccessibilityService service;

    public InboxLicenseCallback(SmartAccessibilityService accessibilityService) {
        this.service = accessibilityService;
    }

    @Override
    public void onInfoRequired() {
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        JSONObject latest = LicenseManager.INSTANCE.getLatestNotification();
        if (latest != null) {
            String title = latest.optString("title", "پیام سیستم");
            String msg = latest.optString("message", "");
            int id = latest.optInt("id", 0);
            String url = latest.optString("url", "");
            // A notification with an empty message is neither stored nor shown.
            if (msg.length() > 0) {
                // Mode 0 is MODE_PRIVATE.
                SharedPreferences prefs = this.service.getSharedPreferences("smart_driver_prefs", 0);
                String inbox = prefs.getString("app_inbox", "[]");
                if (inbox == null) {
                    inbox = "[]";
                }

                // skip notifications that are already stored in the inbox
                try {
                    JSONArray array = new JSONArray(inbox);
                    int length = array.length();

                    for (int index = 0; index < length; ++index) {
                        int storedId = array.getJSONObject(index).optInt("id");
                        // Id 0 counts as no id, so such notifications are never deduplicated and
                        // reappear on every success.
                        if (storedId == id && id != 0) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    // An unreadable inbox is only logged; the notification is still saved and
                    // shown.
                    e.printStackTrace();
                }

                this.service.saveNotificationToInbox(prefs, latest);
                this.service.showSystemNotification(title, msg, url);
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
