package com.ixmevan.smartdriver

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import unnamed.BaseActivity
import unnamed.Lazy
import unnamed.StateHolder

/**
 * Startup work run from MainActivity.onCreate: fetch the plan list, restore the island
 * flag and auto mode, restore and clamp the manual price and max minutes, recompute the
 * smart rate, request notification permission and check the license activation online.
 */
class StartupSetup(
    private val activity: MainActivity,
    private val prefs: SharedPreferences,
    private val context: Context,
    private val plans: Lazy<List<Plan>>,
    private val useManualSubscription: Lazy<Boolean>,
    private val autoModeEnabled: Lazy<Boolean>,
    private val manualPrice: Lazy<String>,
    private val manualMaxMinutes: Lazy<String>,
    private val onlineStatus: StateHolder<String?>,
    private val lastCheckDisplay: StateHolder<String?>,
    private val rateLimitDisplay: StateHolder<String?>,
    private val tokenLimitDisplay: StateHolder<String?>,
    private val tokenExpiryDisplay: StateHolder<String?>,
    private val licensePlanDisplay: StateHolder<String?>,
    private val onlineError: StateHolder<String?>,
    private val onlineResult: StateHolder<String?>
) {
    /**
     * The plan list is replaced only when the fetch returns at least one plan, so an empty or
     * failed fetch keeps whatever list is already held.
     */
    fun run() {
        // 1) Fetch the plan catalogue from the server.
        activity.fetchPlansFromServer { fetched ->
            if (fetched.isNotEmpty()) plans.setValue(fetched)
        }

        // 2) Restore the overlay-island flag (clamped to the real accessibility state) and
        //    the auto-mode toggle, then reset the temporary manual state.
        val islandEnabled = DriverStateManager.isIslandActive() && activity.isAccessibilityServiceLive()
        // The island flag is on only if the island is active and the accessibility service is
        // running, so a stale flag cannot survive a disabled service.
        useManualSubscription.setValue(islandEnabled)
        val autoMode = prefs.getBoolean("is_auto_mode", true)
        DriverStateManager.setAutoMode(autoMode)
        DriverStateManager.setTempManual(false)
        autoModeEnabled.setValue(autoMode)

        // 3) Restore + clamp the manual price and max-minutes inputs, persisting them.
        val priceToSave = manualPrice.value.toLongOrNull() ?: 5_000L
        // A non-numeric price falls back to 5000 before clamping, so "abc" becomes 5000 and
        // "50000" becomes 20000.
        val validPrice = priceToSave.coerceIn(3_000L, 20_000L)
        val minutesToSave = manualMaxMinutes.value.toDoubleOrNull() ?: 15.0
        // NaN falls back to the default instead of being clamped.
        val validMinutes = if (minutesToSave.isNaN()) 15.0 else minutesToSave.coerceIn(5.0, 90.0)
        manualPrice.setValue(validPrice.toString())
        // Minutes are stored truncated to whole numbers, e.g. 12.9 is shown and saved as "12",
        // while the state manager below receives the unrounded 12.9.
        manualMaxMinutes.setValue(validMinutes.toInt().toString())
        // Both inputs are written back so a clamped or defaulted value replaces the raw one on the
        // next launch.
        prefs.edit()
            .putString("manual_price", validPrice.toString())
            .putString("max_minutes", validMinutes.toInt().toString())
            .apply()
        // The state manager gets the clamped values, never the raw text inputs.
        DriverStateManager.setTargetRate(validPrice)
        DriverStateManager.setMaxMinutes(validMinutes)

        // 4) In auto mode, recompute the smart rate for the current foreground app.
        if (autoMode) {
            val currentApp = DriverStateManager.getCurrentPackageName()
            DriverStateManager.calculateSmartRate(context, currentApp)
        }

        // 5) On Android 13+, request the notification permission if it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            (context as? BaseActivity)?.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101
            )
        }

        // 6) Activate / re-validate the license online.
        run {
            val storedKey = LicenseManager.getLicenseKey(context)
            // A pending key from the activity takes priority over the stored one.
            val licenseKey = activity.pendingLicenseKey ?: storedKey.takeIf { it.isNotEmpty() }
            // The pending key is cleared before the check so it is used for one activation only.
            activity.pendingLicenseKey = null
            val storedName = LicenseManager.getDriverName(context)
            // Empty stored values become null, so the check receives null rather than an empty
            // string.
            val driverName = storedName.takeIf { it.isNotEmpty() }
            val storedPhone = LicenseManager.getDriverPhone(context)
            val driverPhone = storedPhone.takeIf { it.isNotEmpty() }
            val licenseCallback = LicenseSyncCallback(
                activity, context, onlineStatus, lastCheckDisplay, rateLimitDisplay,
                tokenLimitDisplay, tokenExpiryDisplay, licensePlanDisplay,
                onlineError, onlineResult
            )
            LicenseManager.checkActivationOnline(context, licenseKey, driverName, driverPhone, callback = licenseCallback)
        }
    }
}
