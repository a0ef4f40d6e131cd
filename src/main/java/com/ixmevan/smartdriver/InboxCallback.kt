/*
 * Acts as a license check's callback, and only a success does anything. All of that work runs on
 * the UI thread because it writes Compose state.
 */
package com.ixmevan.smartdriver

import android.content.SharedPreferences
import unnamed.Lazy

/**
 * Refreshes the inbox after an online check: a new server notification (by nonzero id) becomes
 * the activity's pending notification, which NotificationCoroutine stores and shows; the inbox
 * state is reloaded from preferences.
 */
class InboxCallback(
    private val activity: MainActivity,
    private val prefs: SharedPreferences,
    private val inbox: Lazy<List<InboxMessage>>
) : LicenseManager.LicenseCallback {
    override fun onSuccess(message: String, isTrialSuccess: Boolean, daysLeft: Int) {
        activity.runOnUiThread {
            val latest = LicenseManager.latestNotification
            if (latest != null && latest.optString("message", "").isNotEmpty()) {
                val id = latest.optInt("id", 0)
                // A zero id can't be matched, so such a notification is always taken as new.
                // Stored entries that lack an id read as 0, so they never match a nonzero id.
                if (id == 0 || activity.loadInbox(prefs).none { it.optInt("id") == id }) {
                    activity.pendingNotification.value = latest
                }
            }
            inbox.setValue(activity.loadInbox(prefs))
        }
    }

    override fun onFailure(message: String) {}

    override fun onInfoRequired() {}
}
