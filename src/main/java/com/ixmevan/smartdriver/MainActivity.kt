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
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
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
import unnamed.StateHolder

class MainActivity : BaseActivity() {
    /** A license key handed in before the startup check; used for that one check only. */
    var pendingLicenseKey: String? = null

    private val engine = AccessibilityEngineBridge()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
        DriverStateManager.loadRates(this)

        val plans = StateHolder<List<Plan>>(emptyList())
        val useManualSubscription = StateHolder(false)
        val autoModeEnabled = StateHolder(true)
        val manualPrice = StateHolder(prefs.getString("manual_price", "5000") ?: "5000")
        val manualMaxMinutes = StateHolder(prefs.getString("max_minutes", "15") ?: "15")
        val onlineStatus = StateHolder<String?>(null)
        val lastCheckDisplay = StateHolder<String?>(null)
        val rateLimitDisplay = StateHolder<String?>(null)
        val tokenLimitDisplay = StateHolder<String?>(null)
        val tokenExpiryDisplay = StateHolder<String?>(null)
        val licensePlanDisplay = StateHolder<String?>(null)
        val onlineError = StateHolder<String?>(null)
        val onlineResult = StateHolder<String?>(null)
        val inbox = StateHolder<List<InboxMessage>>(emptyList())

        StartupSetup(
            this, prefs, this, plans, useManualSubscription, autoModeEnabled, manualPrice, manualMaxMinutes,
            onlineStatus, lastCheckDisplay, rateLimitDisplay, tokenLimitDisplay, tokenExpiryDisplay,
            licensePlanDisplay, onlineError, onlineResult
        ).run()
        InboxLoader(this, prefs, this, StateHolder(true), inbox).run()

        setContent {
            MaterialTheme {
                Column(Modifier.padding(16.dp)) {
                    Text("رانیاب")
                    Text("وضعیت لایسنس: ${onlineStatus.value ?: "در حال بررسی..."}")
                    onlineResult.value?.let { Text(it) }
                    onlineError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Text("حالت خودکار: ${if (autoModeEnabled.value) "روشن" else "خاموش"}")
                    Text("قیمت دستی: ${manualPrice.value}")
                    Text("حداکثر دقیقه: ${manualMaxMinutes.value}")
                    Text("نرخ هدف: ${DriverStateManager.targetRate}")
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("کپسول شناور", Modifier.padding(end = 12.dp))
                        Switch(useManualSubscription.value, { useManualSubscription.value = switchIsland(it) })
                    }
                }
            }
        }
    }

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
        @JvmStatic
        fun deliverArrayList(callback: Function1<ArrayList<Plan>, Unit>, list: ArrayList<Plan>) = callback(list)

        @JvmStatic
        fun deliverList(callback: Function1<List<Plan>, Unit>, list: List<Plan>) = callback(list)

        /** Shows a text that background work hands to the main thread. */
        @JvmStatic
        fun applyText(activity: MainActivity, text: String) = Toast.makeText(activity, text, Toast.LENGTH_LONG).show()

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
