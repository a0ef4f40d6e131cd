package com.ixmevan.smartdriver

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Lazy

/**
 * Result of the startup activation check, handed to the screen's states on the UI thread.
 */
class ActivationCallback(
    private val activity: MainActivity,
    private val context: Context,
    private val onlineStatus: Lazy<String?>,
    private val lastCheckDisplay: Lazy<String?>,
    private val rateLimitDisplay: Lazy<String?>,
    private val tokenLimitDisplay: Lazy<String?>,
    private val tokenExpiryDisplay: Lazy<String?>,
    private val licensePlanDisplay: Lazy<String?>,
    private val onlineError: Lazy<String?>,
    private val onlineResult: Lazy<String?>
) : LicenseManager.LicenseCallback {
    private fun checkedNow() = SimpleDateFormat("HH:mm", Locale.US).format(Date())

    override fun onSuccess(message: String, isTrialSuccess: Boolean, daysLeft: Int) {
        activity.runOnUiThread {
            val days = if (isTrialSuccess) daysLeft else LicenseManager.getPaidDaysLeft(context)
            onlineStatus.setValue(if (isTrialSuccess) "trial" else "valid")
            licensePlanDisplay.setValue(if (isTrialSuccess) "دوره تست" else "لایسنس")
            tokenExpiryDisplay.setValue("$days روز")
            lastCheckDisplay.setValue(checkedNow())
            onlineError.setValue(null)
            onlineResult.setValue(message)
        }
    }

    override fun onFailure(message: String) {
        activity.runOnUiThread {
            onlineStatus.setValue("failed")
            lastCheckDisplay.setValue(checkedNow())
            onlineResult.setValue(null)
            onlineError.setValue(message)
        }
    }

    override fun onInfoRequired() {
        activity.runOnUiThread {
            onlineStatus.setValue("info_required")
            lastCheckDisplay.setValue(checkedNow())
            onlineResult.setValue(null)
            onlineError.setValue("برای شروع دوره تست، نام و شماره تلفن را وارد کنید.")
        }
    }
}
