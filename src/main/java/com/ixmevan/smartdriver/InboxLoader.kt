package com.ixmevan.smartdriver

import android.content.Context
import android.content.SharedPreferences
import unnamed.Lazy

/**
 * When the inbox should be loaded, loads it from preferences into the inbox state and
 * then refreshes it through an online activation check.
 */
class InboxLoader(
    private val activity: MainActivity,
    private val prefs: SharedPreferences,
    private val context: Context,
    private val shouldLoad: Lazy<Boolean>,
    private val inbox: Lazy<List<InboxMessage>>
) {
    fun run() {
        // Nothing is loaded or requested when loading is not wanted.
        if (shouldLoad.value) {
            val messages = activity.loadInbox(prefs)
            // The stored inbox is shown first; the online check below then refreshes it through
            // the callback.
            inbox.setValue(messages)
            // Refresh from server
            val lk = LicenseManager.getLicenseKey(context).ifEmpty { null }
            val dn = LicenseManager.getDriverName(context).ifEmpty { null }
            val dp = LicenseManager.getDriverPhone(context).ifEmpty { null }
            val inboxCallback = InboxCallback(activity, prefs, inbox)
            LicenseManager.checkActivationOnline(context, lk, dn, dp, callback = inboxCallback)
        }
    }
}
