package com.ixmevan.smartdriver

import android.content.Context
import android.content.SharedPreferences
import unnamed.Lazy
import unnamed.LicenseListener

/**
 * Ends a silent re-check: records when it ran, clears the running flag and tells the listener
 * whether the license is still valid.
 */
class RecheckCallback(
    private val context: Context,
    private val prefs: SharedPreferences,
    private val licenseListener: LicenseListener,
    private val licenseRechecking: Lazy<Boolean>
) : LicenseManager.LicenseCallback {
    private fun finish(valid: Boolean, message: String) {
        prefs.edit().putLong("silent_recheck_at", System.currentTimeMillis()).apply()
        licenseRechecking.setValue(false)
        licenseListener.onLicenseChecked(valid, message)
    }

    override fun onSuccess(message: String, isTrialSuccess: Boolean, daysLeft: Int) = finish(true, message)

    override fun onFailure(message: String) = finish(LicenseManager.isLicenseValid(context), message)

    override fun onInfoRequired() = finish(false, "")
}
