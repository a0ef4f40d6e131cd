package com.ixmevan.smartdriver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import unnamed.BackgroundTask
import unnamed.BaseActivity
import unnamed.BillingHandler
import unnamed.ClickCallback
import unnamed.ComposerImpl
import unnamed.LicenseCardContent
import unnamed.LicenseListener
import unnamed.ReplyCallback
import unnamed.StateHolder
import unnamed.SupportLiveReplyResetter
import unnamed.SupportScreens
import unnamed.ValueHandler
import unnamed.sk

class MainActivity : BaseActivity() {
    /** A license key handed in before the startup check; used for that one check only. */
    var pendingLicenseKey: String? = null

    private val engine = AccessibilityEngineBridge()
    private lateinit var prefs: SharedPreferences

    // The states the screen, StartupSetup and the license callbacks share.
    val plans = StateHolder<List<Plan>>(emptyList())
    val useManualSubscription = StateHolder(false)
    val autoModeEnabled = StateHolder(true)
    lateinit var manualPrice: StateHolder<String>
    lateinit var manualMaxMinutes: StateHolder<String>
    val onlineStatus = StateHolder<String?>(null)
    val lastCheckDisplay = StateHolder<String?>(null)
    val rateLimitDisplay = StateHolder<String?>(null)
    val tokenLimitDisplay = StateHolder<String?>(null)
    val tokenExpiryDisplay = StateHolder<String?>(null)
    val licensePlanDisplay = StateHolder<String?>(null)
    val onlineError = StateHolder<String?>(null)
    val onlineResult = StateHolder<String?>(null)
    val inbox = StateHolder<List<InboxMessage>>(emptyList())

    // License: the gate, the activation card's fields, the forms' loading and messages.
    val licensed = StateHolder(false)
    val licenseRechecking = StateHolder(false)
    val driverName = StateHolder("")
    val driverPhone = StateHolder("")
    val licenseKey = StateHolder("")
    val referralCode = StateHolder("")
    val activationLoading = StateHolder(false)
    val activationMessage = StateHolder("")
    val renewKey = StateHolder("")
    val licenseLoading = StateHolder(false)
    val licenseMessage = StateHolder("")
    val purchaseMessage = StateHolder<String?>(null)
    val dialogMessage = StateHolder<String?>(null)
    lateinit var billing: BillingHandler

    // Support: shown from the licensed screen, or at a ticket (a push's ticket id) when supportTicketId > 0;
    // supportRefresh moves when a live reply comes, so the open list or ticket loads again.
    val showSupport = StateHolder(false)
    val supportTicketId = StateHolder(0)
    val supportRefresh = StateHolder(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
        DriverStateManager.loadRates(this)
        manualPrice = StateHolder(prefs.getString("manual_price", "5000") ?: "5000")
        manualMaxMinutes = StateHolder(prefs.getString("max_minutes", "15") ?: "15")
        licensed.value = LicenseManager.isLicenseValid(this)
        billing = BillingHandler(this, licensed, licensePlanDisplay, tokenExpiryDisplay, purchaseMessage)

        StartupSetup(
            this, prefs, this, plans, useManualSubscription, autoModeEnabled, manualPrice, manualMaxMinutes,
            onlineStatus, lastCheckDisplay, rateLimitDisplay, tokenLimitDisplay, tokenExpiryDisplay,
            licensePlanDisplay, onlineError, onlineResult
        ).run()
        InboxLoader(this, prefs, this, StateHolder(true), inbox).run()

        setContent {
            SmartDriverTheme {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    if (licensed.value && (showSupport.value || supportTicketId.value > 0)) return@Surface Support()
                    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                        Text("رانیاب", style = MaterialTheme.typography.headlineSmall)
                        if (!licensed.value) {
                            LicenseGate()
                        } else {
                            LicenseStatus()
                        }
                        Text("وضعیت لایسنس: ${onlineStatus.value ?: "در حال بررسی..."}")
                        onlineResult.value?.let { Text(it) }
                        onlineError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        Text("حالت خودکار: ${if (autoModeEnabled.value) "روشن" else "خاموش"}")
                        if (!autoModeEnabled.value) {
                            TextButton(onClick = ::enableAutoMode) { Text("روشن کردن حالت خودکار") }
                        }
                        Text("قیمت دستی: ${manualPrice.value}")
                        Text("حداکثر دقیقه: ${manualMaxMinutes.value}")
                        Text("نرخ هدف: ${DriverStateManager.targetRate}")
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("کپسول شناور", Modifier.padding(end = 12.dp))
                            Switch(useManualSubscription.value, { useManualSubscription.value = switchIsland(it) })
                        }
                    }
                }
                dialogMessage.value?.let { message ->
                    AlertDialog(
                        onDismissRequest = { dialogMessage.value = null },
                        confirmButton = { TextButton(onClick = { dialogMessage.value = null }) { Text("باشه") } },
                        text = { Text(message) }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Silent re-check: keyless (name + phone) for a trial, with the stored key otherwise.
        val keyless = LicenseManager.getLicenseKey(this).isEmpty()
        SilentRecheck(this, keyless, !keyless, licenseRechecking, object : LicenseListener {
            override fun onLicenseChecked(valid: Boolean, message: String) {
                if (!valid) {
                    licensed.value = false
                    activationMessage.value = message
                }
            }
        }).run()
    }

    override fun onRestart() {
        super.onRestart()
        // Back in the app: the status lines are refreshed quietly; only a success shows.
        checkStoredLicense(
            ContextLicenseCallback(this, this, onlineStatus, lastCheckDisplay, rateLimitDisplay, tokenLimitDisplay,
                tokenExpiryDisplay, licensePlanDisplay)
        )
    }

    /** The activation card, the plans to buy and a re-check of the stored license, while unlicensed. */
    @Composable
    private fun LicenseGate() {
        Card(
            Modifier.fillMaxWidth().padding(vertical = 12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            LicenseCardContent(
                MaterialTheme.colorScheme.onSurface.value.toLong(), MaterialTheme.colorScheme.primary.value.toLong(), this@MainActivity,
                billing, driverName, driverPhone, licenseKey, referralCode, activationLoading, activationMessage
            ).d(sk(this), ComposerImpl.of(currentComposer), 0)
        }
        for (plan in plans.value) {
            Button(onClick = { billing.purchase(plan) }, Modifier.fillMaxWidth()) {
                Text("خرید ${plan.title} — ${plan.price} تومان")
            }
        }
        purchaseMessage.value?.let { Text(it) }
        TextButton(onClick = ::recheckLicense) { Text("بررسی مجدد لایسنس") }
    }

    /** Plan and days left, a refresh and a renewal with a new license key, while licensed. */
    @Composable
    private fun LicenseStatus() {
        Text("${licensePlanDisplay.value ?: ""} ${tokenExpiryDisplay.value ?: ""}")
        lastCheckDisplay.value?.let { Text("آخرین بررسی: $it") }
        OutlinedTextField(renewKey.value, { renewKey.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("کد لایسنس جدید") })
        if (licenseLoading.value) {
            CircularProgressIndicator()
        } else {
            Button(onClick = ::renewLicense) { Text("تمدید لایسنس") }
            TextButton(onClick = ::refreshLicense) { Text("بروزرسانی وضعیت") }
        }
        if (licenseMessage.value.isNotEmpty()) Text(licenseMessage.value)
        Button(onClick = { showSupport.value = true }, Modifier.fillMaxWidth()) { Text("پشتیبانی") }
    }

    /**
     * The support screens (SupportScreens.ticketList) at supportTicketId: the list, or that ticket. The ticket
     * open is reported back (DriverStateManager.activeSupportTicketId); its back arrow closes support.
     */
    @Composable
    private fun Support() {
        DisposableEffect(Unit) {
            DriverStateManager.onSupportLiveReply = object : ReplyCallback {
                override fun invoke(ticketId: Int): Any {
                    supportRefresh.value++
                    return Unit
                }
            }
            SupportLiveReplyResetter(2)
        }
        val close = remember {
            object : ClickCallback {
                override fun invoke(): Any {
                    showSupport.value = false
                    supportTicketId.value = 0
                    DriverStateManager.activeSupportTicketId = 0
                    return Unit
                }
            }
        }
        val opened = remember {
            object : ValueHandler {
                override fun invoke(ticketId: Any?): Any {
                    DriverStateManager.activeSupportTicketId = ticketId as Int
                    supportTicketId.value = ticketId
                    return Unit
                }
            }
        }
        SupportScreens.ticketList(
            MaterialTheme.colorScheme.primary.value.toLong(), MaterialTheme.colorScheme.surface.value.toLong(),
            supportTicketId.value, supportRefresh.value, close, opened, ComposerImpl.of(currentComposer), 0
        )
    }

    /** Checks the stored license (key, or name and phone) online. */
    private fun checkStoredLicense(callback: LicenseManager.LicenseCallback) {
        LicenseManager.checkActivationOnline(
            this, LicenseManager.getLicenseKey(this).ifEmpty { null }, LicenseManager.getDriverName(this).ifEmpty { null },
            LicenseManager.getDriverPhone(this).ifEmpty { null }, callback = callback
        )
    }

    /** "Check again" while locked out: a failure shows in the dialog; a success lets billing take it on. */
    fun recheckLicense() = checkStoredLicense(ActivityLicenseCallback(this, prefs, billing, dialogMessage))

    /** "Refresh" while licensed: the full answer goes to the status lines. */
    fun refreshLicense() {
        licenseLoading.value = true
        licenseMessage.value = ""
        checkStoredLicense(
            MainLicenseCallback(this, this, licenseLoading, licenseMessage, licensed, onlineStatus, licensePlanDisplay,
                tokenExpiryDisplay, lastCheckDisplay)
        )
    }

    /** "Renew" while licensed: activates the new key entered. */
    fun renewLicense() {
        val key = renewKey.value.trim()
        if (key.isEmpty()) return
        licenseLoading.value = true
        licenseMessage.value = ""
        LicenseManager.checkActivationOnline(
            this, key, null, null, callback = ContextAlertLicenseCallback(this, billing, licenseLoading, licenseMessage)
        )
    }

    /** Auto mode is switched on only when the license answers online. */
    fun enableAutoMode() = checkStoredLicense(PreferencesLicenseCallback(this, prefs, autoModeEnabled))

    fun isAccessibilityServiceLive(): Boolean = engine.isEngineLive

    /**
     * The island switch: the capsule needs the live trip engine (as StartupSetup restores the flag),
     * else its settings open. The service shows or removes the capsule. Returns the flag now set.
     */
    fun switchIsland(enabled: Boolean): Boolean {
        val on = enabled && isAccessibilityServiceLive()
        if (enabled && !on) engine.openEngineSettings(this)
        DriverStateManager.isIslandActive = on
        DriverStateManager.onWidgetSettingsChanged?.invoke()
        return on
    }

    /** Fetches the plan catalogue off the main thread and hands it to [onResult] on the main thread. */
    fun fetchPlansFromServer(onResult: (List<Plan>) -> Unit) {
        val appContext = applicationContext
        thread {
            val fetched = ArrayList<Plan>()
            var conn: HttpURLConnection? = null
            try {
                conn = URL(LicenseManager.getServerUrl(appContext)).openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val request = JSONObject().put("action", "plans").put("device_id", LicenseManager.getDeviceId(appContext))
                conn.outputStream.use { it.write(request.toString().toByteArray(Charsets.UTF_8)) }
                if (conn.responseCode in 200..299) {
                    val list = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).optJSONArray("plans")
                    for (i in 0 until (list?.length() ?: 0)) {
                        val p = list!!.getJSONObject(i)
                        fetched.add(Plan(p.optString("id"), p.optString("title"), p.optInt("days"), p.optLong("price")))
                    }
                }
            } catch (e: Exception) {
                // an unreachable server leaves the plan list empty
            } finally {
                conn?.disconnect()
            }
            runOnUiThread(BackgroundTask(onResult, 1, fetched))
        }
    }

    /** The stored inbox, oldest first; an unreadable store reads as empty. */
    fun loadInbox(prefs: SharedPreferences): List<InboxMessage> = readInbox(prefs)

    fun saveNotificationToInbox(prefs: SharedPreferences, notification: JSONObject) = storeInInbox(prefs, notification)

    fun showSystemNotification(context: Context, title: String, message: String, url: String?) =
        postInboxNotification(context, title, message, url)

    companion object {
        /** Sets the license gate (licensed) state, as LicenseExpiredNotifier does on expiry. */
        @JvmStatic
        @JvmName("onCreate\$lambda\$499\$lambda\$498\$lambda\$77")
        fun setLicensed(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun deliverArrayList(onResult: (ArrayList<*>) -> Unit, list: ArrayList<*>) = onResult(list)

        @JvmStatic
        fun deliverList(onResult: (List<*>) -> Unit, list: List<*>) = onResult(list)

        /** Shows a short note over the activity. */
        @JvmStatic
        fun applyText(activity: MainActivity, text: String) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

        fun readInbox(prefs: SharedPreferences): List<InboxMessage> = try {
            val array = JSONArray(prefs.getString("app_inbox", "[]") ?: "[]")
            List(array.length()) { array.getJSONObject(it) }
        } catch (e: Exception) {
            emptyList()
        }

        fun storeInInbox(prefs: SharedPreferences, notification: JSONObject) {
            val array = JSONArray()
            readInbox(prefs).forEach { array.put(it) }
            array.put(notification)
            prefs.edit().putString("app_inbox", array.toString()).apply()
        }

        /** A system notification for an inbox message; tapping opens its link, or the app. */
        fun postInboxNotification(context: Context, title: String, message: String, url: String?) {
            val nm = context.getSystemService(NotificationManager::class.java)!!
            nm.createNotificationChannel(NotificationChannel("smart_driver_inbox", "پیام‌ها", NotificationManager.IMPORTANCE_HIGH))
            val open = if (!url.isNullOrEmpty()) Intent(Intent.ACTION_VIEW, Uri.parse(url))
            else Intent(context, MainActivity::class.java)
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val pi = PendingIntent.getActivity(context, 2, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = android.app.Notification.Builder(context, "smart_driver_inbox")
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build()
            nm.notify((title + message).hashCode(), notification)
        }
    }
}
