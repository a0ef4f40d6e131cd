package com.ixmevan.smartdriver

import android.content.Context
import unnamed.Lazy
import unnamed.LicenseListener

/**
 * Silent license re-check, run only when more than 6 hours have passed since the last
 * recorded one and no re-check is already running.
 *
 *  - Auto mode re-checks keyless from the stored driver identity (name + phone).
 *  - Manual mode re-checks with the stored license key.
 */
class SilentRecheck(
    private val context: Context,
    private val autoMode: Boolean,
    private val usingManualCredentials: Boolean,
    private val licenseRechecking: Lazy<Boolean>,
    private val licenseListener: LicenseListener
) {
    fun run() {
        val storedName = LicenseManager.getDriverName(context)
        val storedPhone = LicenseManager.getDriverPhone(context)
        val key = LicenseManager.getLicenseKey(context)
        // Auto mode needs both name and phone; manual credentials need a non-blank key. Either
        // path alone is enough.
        val canCheck = (autoMode && storedName.isNotBlank() && storedPhone.isNotBlank())
            || (usingManualCredentials && key.isNotBlank())
        val prefs = context.getSharedPreferences("smart_driver_prefs", android.content.Context.MODE_PRIVATE)
        val lastCheck = prefs.getLong("silent_recheck_at", 0L)
        val now = System.currentTimeMillis()
        // The window is 21,600,000 ms; a re-check exactly 6 hours after the last one is still
        // skipped. With no recorded check, lastCheck is 0 so the first eligible run proceeds.
        if (!canCheck || now - lastCheck <= 6 * 60 * 60 * 1000L || licenseRechecking.value) return

        // The running flag is set before the request so a second call during the check returns
        // early; the callback receives the flag.
        licenseRechecking.setValue(true)
        val silentCallback = RecheckCallback(context, prefs, licenseListener, licenseRechecking)
        // The key is sent only for manual credentials; auto mode sends null and relies on name and
        // phone.
        LicenseManager.checkActivationOnline(
            context,
            licenseKey = if (usingManualCredentials) key else null,
            driverName = storedName.ifBlank { null },
            driverPhone = storedPhone.ifBlank { null },
            callback = silentCallback
        )
    }
}
