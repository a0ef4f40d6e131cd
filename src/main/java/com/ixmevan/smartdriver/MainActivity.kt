package com.ixmevan.smartdriver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import unnamed.Action
import unnamed.ApkDownloader
import unnamed.BackgroundTask
import unnamed.BaseActivity
import unnamed.BillingHandler
import unnamed.ComposerImpl
import unnamed.DelayedActionJob
import unnamed.DimBehindCoroutine
import unnamed.DownloadHolder
import unnamed.Lazy
import unnamed.LicenseCardContent
import unnamed.LicenseListener
import unnamed.OnboardingTask
import unnamed.ProgressCallback
import unnamed.ReferralInfo
import unnamed.ResultCallback
import unnamed.Scope
import unnamed.ShareInviteContent
import unnamed.StateHolder
import unnamed.SuspendLambda
import unnamed.TextUiUtils
import unnamed.UpdateCheckTask
import unnamed.ValueHolder
import unnamed.b30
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

    // Referral and invite (the dialog, the fetched info, the copied flag) and the self-update.
    val referralOpen = StateHolder(false)
    val referralInfo = StateHolder<ReferralInfo?>(null)
    val referralLoading = StateHolder(false)
    val codeCopied = StateHolder(false)
    val latestUpdate = StateHolder<JSONObject?>(null)
    val updateAvailable = StateHolder(false)
    val updateProgress = StateHolder<Int?>(null)
    val updateMessage = StateHolder<String?>(null)
    /** The onboarding slides (the cache OnboardingTask keeps), while they have not been seen. */
    val onboardingSlides = StateHolder<List<JSONObject>>(emptyList())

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
        // The slides cache is refreshed at each start; a first launch shows them once they are there.
        thread {
            OnboardingTask(applicationContext, 0).run()
            runOnUiThread { if (!prefs.getBoolean("onboarding_done", false)) onboardingSlides.value = readSlides(prefs) }
        }

        setContent {
            SmartDriverTheme {
                if (onboardingSlides.value.isNotEmpty()) {
                    val done = b30 { finishOnboarding() }
                    TextUiUtils.PagerWithIndicator(onboardingSlides.value, done, done, ComposerImpl.of(currentComposer), 0)
                    return@SmartDriverTheme
                }
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                        Text("رانیاب", style = MaterialTheme.typography.headlineSmall)
                        if (updateAvailable.value) UpdateOffer()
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
                        TextButton(onClick = ::openReferral) { Text("🎁 دعوت از دوستان") }
                    }
                }
                dialogMessage.value?.let { message ->
                    AlertDialog(
                        onDismissRequest = { dialogMessage.value = null },
                        confirmButton = { TextButton(onClick = { dialogMessage.value = null }) { Text("باشه") } },
                        text = { DimBehind(1); Text(message) }
                    )
                }
                if (referralOpen.value) ReferralDialog()
                // The license data names the latest update; a verified answer's callback changes the status.
                LaunchedEffect(onlineStatus.value) { latestUpdate.value = LicenseManager.latestUpdate }
                LaunchedEffect(latestUpdate.value, block = UpdateCheckTask(latestUpdate, this@MainActivity, updateAvailable, null).effect())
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
    }

    /** The referral dialog: its info is fetched when it opens (UpdateCheckTask kind 0). */
    @Composable
    private fun ReferralDialog() {
        LaunchedEffect(Unit, block = UpdateCheckTask(this, referralInfo, referralLoading, null).effect())
        LaunchedEffect(codeCopied.value) { DelayedActionJob(codeCopied, 0).invoke(this) }
        Dialog(onDismissRequest = { referralOpen.value = false }) {
            DimBehind(0)
            Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    val info = referralInfo.value
                    if (referralLoading.value) {
                        CircularProgressIndicator()
                    } else if (info != null && info.ok) {
                        ReferralCode(info)
                    } else {
                        info?.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        val colors = MaterialTheme.colorScheme
                        ShareInviteContent(colors.onSurface.value.toLong(), colors.onSurfaceVariant.value.toLong(), colors.primary.value.toLong())
                            .invoke(this, ComposerImpl.of(currentComposer), 0)
                    }
                    TextButton(onClick = { referralOpen.value = false }) { Text("بستن") }
                }
            }
        }
    }

    /** The driver's own code with its copy button, the invite counts, and how it works. */
    @Composable
    private fun ReferralCode(info: ReferralInfo) {
        Text("کد معرف شما")
        Text(info.code, style = MaterialTheme.typography.headlineSmall)
        Button(onClick = { copyReferralCode(info.code) }) {
            // MERGE: when StatusLambda joins (main-screen branch), its kind 0 draws this label:
            //   StatusLambda(MaterialTheme.colorScheme.onPrimary.value.toLong(), codeCopied, 0).invoke(this, ComposerImpl.of(currentComposer), 0)
            // and replaces the stand-in Text below (same texts).
            Text(if (codeCopied.value) "✓ کپی شد" else "📋 کپی کد")
        }
        Text("دعوت‌ها: ${info.invited} · خرید با کد شما: ${info.rewarded} · روزهای هدیه: ${info.daysEarned}")
        if (info.monthMax >= 0) Text("هدیهٔ این ماه: ${info.monthUsed} از ${info.monthMax}، ${info.monthLeft} باقی‌مانده")
        // MERGE: when ContentLambda2 joins (main-screen branch), the how-it-works steps with the info's days go here:
        //   Card { ContentLambda2(MaterialTheme.colorScheme.onSurface.value.toLong(), MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(), info)
        //       .invoke(this, ComposerImpl.of(currentComposer), 0) }
    }

    /** The update the license data names, with its download and install. */
    @Composable
    private fun UpdateOffer() {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text("🚀 نسخهٔ جدید ${latestUpdate.value?.optString("version_name").orEmpty()} آماده است")
                val progress = updateProgress.value
                if (progress != null) Text("در حال دانلود... $progress٪") else Button(onClick = ::downloadUpdate) { Text("دانلود و نصب") }
                updateMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }

    /** A dialog's window dims (and blurs) what lies behind it (DimBehindCoroutine). */
    @Composable
    private fun DimBehind(mode: Int) {
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        LaunchedEffect(window, block = DimBehindCoroutine(window, null, mode).effect())
    }

    /** The slides end (the last page's button, or skip): they are not shown again. */
    fun finishOnboarding() {
        prefs.edit().putBoolean("onboarding_done", true).apply()
        onboardingSlides.value = emptyList()
    }

    fun openReferral() {
        referralInfo.value = null
        referralLoading.value = true
        referralOpen.value = true
    }

    fun copyReferralCode(code: String) {
        getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("referral_code", code))
        codeCopied.value = true
    }

    /** Downloads the update (a job in DownloadHolder's scope); a file already checked goes straight to the installer. */
    fun downloadUpdate() {
        DownloadHolder.pendingApk?.takeIf { it.exists() }?.let { return installUpdate(it) }
        val url = latestUpdate.value?.optString("url").orEmpty()
        if (url.isEmpty() || DownloadHolder.downloadTask != null) return
        updateMessage.value = null
        updateProgress.value = 0
        DownloadHolder.showDownloadProgress(this, 0, true)
        val downloader = ApkDownloader(applicationContext, url, UpdateProgress())
        val job = DownloadHolder.scope.launch(start = CoroutineStart.LAZY) { downloader.download(Scope.of(this)) }
        DownloadHolder.downloadTask = job
        job.start()
    }

    /** Installs a checked file; without the install permission its settings open instead. */
    fun installUpdate(file: File) {
        DownloadHolder.install(this, file, Action {
            updateMessage.value = "اجازهٔ نصب از این برنامه را بدهید و دوباره «دانلود و نصب» را بزنید."
            startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")))
        }, ResultCallback { _, error, _ -> updateMessage.value = error })
    }

    /** The download's progress in the notification and on screen; its end on screen. */
    inner class UpdateProgress : ProgressCallback {
        override fun invoke(percent: Int) {
            updateProgress.value = percent
            DownloadHolder.showDownloadProgress(this@MainActivity, percent, false)
        }

        override fun onError(message: String) {
            DownloadHolder.cancelNotification(this@MainActivity)
            updateProgress.value = null
            updateMessage.value = message
        }

        override fun onReady(file: File) {
            DownloadHolder.cancelNotification(this@MainActivity)
            updateProgress.value = null
            installUpdate(file)
        }

        override fun onFailure(error: Exception) {
            DownloadHolder.cancelNotification(this@MainActivity)
            updateProgress.value = null
            updateMessage.value = "دانلود انجام نشد: ${error.message}"
        }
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

        /** The latest update the license data named (UpdateCheckTask kind 1 reads it). */
        @JvmStatic
        @JvmName("onCreate\$lambda\$499\$lambda\$498\$lambda\$94")
        fun latestUpdateOf(state: Lazy<JSONObject?>): JSONObject? = state.value

        /** Sets the update-available state (UpdateCheckTask kind 1). */
        @JvmStatic
        @JvmName("onCreate\$lambda\$499\$lambda\$498\$lambda\$98")
        fun setUpdateAvailable(state: Lazy<Boolean>, value: Boolean) {
            state.value = value
        }

        /** The referral code's copied flag, read and cleared by DelayedActionJob kind 0. */
        fun `onCreate$lambda$499$lambda$498$lambda$497$lambda$172`(holder: ValueHolder): Boolean = holder.value as Boolean

        fun `onCreate$lambda$499$lambda$498$lambda$497$lambda$173`(holder: ValueHolder, value: Boolean) {
            holder.value = value
        }

        /** A count that DelayedActionJob kind 1 steps every eight seconds. */
        fun `onCreate$lambda$499$lambda$498$lambda$497$lambda$496$lambda$495$lambda$494$lambda$466$lambda$398`(holder: ValueHolder): Int =
            holder.value as Int

        fun `onCreate$lambda$499$lambda$498$lambda$497$lambda$496$lambda$495$lambda$494$lambda$466$lambda$399`(holder: ValueHolder, value: Int) {
            holder.value = value
        }

        @JvmStatic
        fun deliverArrayList(onResult: (ArrayList<*>) -> Unit, list: ArrayList<*>) = onResult(list)

        @JvmStatic
        fun deliverList(onResult: (List<*>) -> Unit, list: List<*>) = onResult(list)

        /** Shows a short note over the activity. */
        @JvmStatic
        fun applyText(activity: MainActivity, text: String) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

        /** The cached onboarding slides; an unreadable cache reads as none. */
        fun readSlides(prefs: SharedPreferences): List<JSONObject> = try {
            val array = JSONArray(prefs.getString("onboarding_cache", "[]") ?: "[]")
            List(array.length()) { array.getJSONObject(it) }
        } catch (e: Exception) {
            emptyList()
        }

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

/** A suspend lambda of the files (SuspendLambda) as a LaunchedEffect block. */
@Suppress("UNCHECKED_CAST")
private fun SuspendLambda.effect() = this as suspend CoroutineScope.() -> Unit

/** One onboarding slide (the pager's page): its emoji, title and text on the pager's dark background. */
@Composable
fun OnboardingSlide(slide: JSONObject) {
    Column(
        Modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(slide.optString("emoji"), fontSize = 64.sp)
        Text(
            slide.optString("title"), Modifier.padding(top = 20.dp), Color.White, fontSize = 22.sp,
            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
        )
        Text(
            slide.optString("text"), Modifier.padding(top = 12.dp), Color.White.copy(alpha = 0.8f), fontSize = 15.sp,
            textAlign = TextAlign.Center, lineHeight = 24.sp
        )
    }
}
