/*
 * Runs the app's single Compose screen. onCreate reads shared preferences into the state holders,
 * runs StartupSetup and starts the slide cache refresh. setContent then shows exactly one of the
 * slides, the license gate, support, the inbox or the main list, chosen by those states. Effects
 * keyed on the states load the inbox, file a pending notification and check for updates whenever
 * their key changes. The helper classes built here receive the holders and call back into the
 * companion's static functions to read or set them. The inbox lives in preferences under app_inbox
 * as a JSON array, oldest first.
 */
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
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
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
import unnamed.ActionLambda
import unnamed.ApkDownloader
import unnamed.BackgroundTask
import unnamed.BaseActivity
import unnamed.BillingHandler
import unnamed.CallScope
import unnamed.ClickCallback
import unnamed.ColorDefaults
import unnamed.ColumnContext
import unnamed.ComposeFunction
import unnamed.ComposeHost
import unnamed.ComposerImpl
import unnamed.ContentLambda2
import unnamed.ColumnContentScope
import unnamed.ContentScope
import unnamed.CopyButtonScope
import unnamed.DelayedActionJob
import unnamed.DimBehindCoroutine
import unnamed.DownloadHolder
import unnamed.HolderFlag
import unnamed.IntValueState
import unnamed.Lazy
import unnamed.LicenseCardContent
import unnamed.LicenseListener
import unnamed.MainActivityAction
import unnamed.MainActivityAction2
import unnamed.MainActivityButtonLambda
import unnamed.MainActivityCallback
import unnamed.MutableObservableValue
import unnamed.MutableStateValue
import unnamed.NotificationCoroutine
import unnamed.NotificationItemComposable
import unnamed.OnboardingTask
import unnamed.PreferenceValueProvider
import unnamed.ProgressCallback
import unnamed.PushActionTask
import unnamed.ReferralInfo
import unnamed.ReplyCallback
import unnamed.ResultCallback
import unnamed.Scope
import unnamed.ScreenContentLambda
import unnamed.SettingsContent
import unnamed.SettingsItemRenderer
import unnamed.ShareInviteContent
import unnamed.StateHandle
import unnamed.StateHolder
import unnamed.StatusLambda
import unnamed.SupportLiveReplyResetter
import unnamed.SupportScreens
import unnamed.SuspendLambda
import unnamed.TextUiUtils
import unnamed.TopLevelScreenLambda
import unnamed.UpdateCheckTask
import unnamed.UpdateTextScope
import unnamed.ValueHandler
import unnamed.ValueHolder
import unnamed.IntStateHolder
import unnamed.runTask
import unnamed.CardColumnScope
import unnamed.ListContentScope

/**
 * The state holders are public so that the callbacks, tasks and lambdas built here can read and
 * set them directly.
 */
class MainActivity : BaseActivity() {
    /** A license key handed in before the startup check; used for that one check only. */
    var pendingLicenseKey: String? = null

    /**
     * The bridge to the trip engine. onResume, the status card and switchIsland read whether it is
     * ready and live, and openEngineSettings sends the driver to its settings.
     */
    private val engine = AccessibilityEngineBridge()
    /**
     * Assigned first thing in onCreate. The lateinit states, readSlides and the companion's
     * settings handlers all read it, so nothing may touch it before then.
     */
    private lateinit var prefs: SharedPreferences

    // The states the screen, StartupSetup and the license callbacks share.
    val plans = StateHolder<List<Plan>>(emptyList())
    val useManualSubscription = StateHolder(false)
    /**
     * Starts true. StartupSetup receives it, and enableAutoMode and the settings' auto and manual
     * buttons change it.
     */
    val autoModeEnabled = StateHolder(true)
    /**
     * Built in onCreate from the stored manual_price and max_minutes, which need prefs, hence
     * lateinit. Save and reset both rewrite it through applyManualSettings.
     */
    lateinit var manualPrice: StateHolder<String>
    lateinit var manualMaxMinutes: StateHolder<String>
    /**
     * Null until a check answers, and Header then shows its checking text. Each change also
     * restarts the effect that copies LicenseManager.latestUpdate.
     */
    val onlineStatus = StateHolder<String?>(null)
    val lastCheckDisplay = StateHolder<String?>(null)
    val rateLimitDisplay = StateHolder<String?>(null)
    val tokenLimitDisplay = StateHolder<String?>(null)
    val tokenExpiryDisplay = StateHolder<String?>(null)
    val licensePlanDisplay = StateHolder<String?>(null)
    val onlineError = StateHolder<String?>(null)
    val onlineResult = StateHolder<String?>(null)
    /**
     * Kept oldest first, as stored, and Inbox reverses it for display.
     */
    val inbox = StateHolder<List<InboxMessage>>(emptyList())

    // License: the gate, the activation card's fields, the forms' loading and messages.
    val licensed = StateHolder(false)
    /**
     * Handed to SilentRecheck on every resume.
     */
    val licenseRechecking = StateHolder(false)
    val driverName = StateHolder("")
    val driverPhone = StateHolder("")
    val licenseKey = StateHolder("")
    val referralCode = StateHolder("")
    /**
     * Passed with the other activation fields to the license card, which reads and sets them.
     */
    val activationLoading = StateHolder(false)
    val activationMessage = StateHolder("")
    val renewKey = StateHolder("")
    /**
     * True while a renewal or refresh is pending. LicenseStatus then hides the renew button and
     * disables refresh.
     */
    val licenseLoading = StateHolder(false)
    val licenseMessage = StateHolder("")
    /**
     * Set by billing and shown under the purchase buttons; null shows nothing.
     */
    val purchaseMessage = StateHolder<String?>(null)
    /**
     * Any non-null text opens the alert dialog, and both dismissing and confirming set it back to
     * null.
     */
    val dialogMessage = StateHolder<String?>(null)
    /**
     * Built in onCreate only after licensed holds its stored value, since billing receives that
     * holder.
     */
    lateinit var billing: BillingHandler

    // The main screen: the trip engine's state (refreshed on resume) and the Telegram link's error.
    val engineReady = StateHolder(false)
    /**
     * Together with engineReady, it picks one of the status card's three states. Both are
     * refreshed only in onResume.
     */
    val engineLive = StateHolder(false)
    /**
     * Null hides the error line under the channel button.
     */
    val linkError = StateHolder<String?>(null)

    // The inbox and push actions: a new server notification waiting to be stored, the unread mark,
    // the delete-all dialog, and a push payload shown in the dialog.
    val pendingNotification = StateHolder<JSONObject?>(null)
    /**
     * Built from has_unread_notif just before setContent. NotificationCoroutine and the inbox
     * button both change it.
     */
    lateinit var hasUnreadNotification: StateHolder<Boolean>
    /**
     * While set, and unless the gate or support takes precedence, the inbox replaces the main
     * list. Each change also reruns InboxLoader.
     */
    val showInbox = StateHolder(false)
    val showDeleteAll = StateHolder(false)
    /**
     * A non-null value shows PushDialog over whichever screen is up.
     */
    val pushDialog = StateHolder<JSONObject?>(null)

    // Entry points of the other screens. The support screens show while showSupport is set, at
    // supportTicketId's ticket (0: the list); supportUnread counts replies pushed to the driver.
    // The referral and update screen shows while showReferral is set (referralCopied: the copy
    // button's "copied" mark; updateAvailable: a newer version is out).
    val showSupport = StateHolder(false)
    /**
     * Any value above 0 keeps support on screen even with showSupport false, which is why the
     * close callback resets both.
     */
    val supportTicketId = StateHolder(0)
    /**
     * Cleared each time support opens. The options section shows it as a count on the support
     * button.
     */
    val supportUnread = IntStateHolder(0)
    val showReferral = StateHolder(false)
    /**
     * Reset when the referral screen opens. Each change restarts the DelayedActionJob effect in
     * ReferralDialog.
     */
    val referralCopied = StateHolder(false)
    /**
     * Set by UpdateCheckTask. It adds the update card to the top of the main list and a line to
     * the options section.
     */
    val updateAvailable = StateHolder(false)

    // Referral and invite (the dialog, the fetched info, the copied flag) and the self-update.
    val referralInfo = StateHolder<ReferralInfo?>(null)
    val referralLoading = StateHolder(false)
    val latestUpdate = StateHolder<JSONObject?>(null)
    /**
     * Null while no download runs. A number is the percent the update card shows in place of its
     * button.
     */
    val updateProgress = StateHolder<Int?>(null)
    /**
     * Holds the download or install error, and is cleared when a new download starts.
     */
    val updateMessage = StateHolder<String?>(null)
    /** The onboarding slides (the cache OnboardingTask keeps), while they have not been seen. */
    val onboardingSlides = StateHolder<List<JSONObject>>(emptyList())

    // Support: supportRefresh moves when a live reply comes, so the open list or ticket loads again.
    val supportRefresh = StateHolder(0)

    /**
     * The order matters: prefs first, then everything built from it, then StartupSetup, and
     * setContent last, so the first frame already sees the stored values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
        // Done before StartupSetup and the screens, which read DriverStateManager.
        DriverStateManager.loadRates(this)
        // getString may return null, so each default is repeated after the elvis: 5000 here and 15
        // minutes on the next line.
        manualPrice = StateHolder(prefs.getString("manual_price", "5000") ?: "5000")
        manualMaxMinutes = StateHolder(prefs.getString("max_minutes", "15") ?: "15")
        // Seeds the gate from the local license check only. onResume's silent re-check can lock
        // the app again.
        licensed.value = LicenseManager.isLicenseValid(this)
        billing = BillingHandler(this, licensed, licensePlanDisplay, tokenExpiryDisplay, purchaseMessage)

        // Called directly, before setContent, with the holders it fills.
        StartupSetup(
            this, prefs, this, plans, useManualSubscription, autoModeEnabled, manualPrice, manualMaxMinutes,
            onlineStatus, lastCheckDisplay, rateLimitDisplay, tokenLimitDisplay, tokenExpiryDisplay,
            licensePlanDisplay, onlineError, onlineResult
        ).run()
        // The slides cache is refreshed at each start; a first launch shows them once they are there.
        thread {
            // The cache refresh runs off the main thread, and only its result comes back.
            OnboardingTask(applicationContext, 0).run()
            // Back on the main thread, the slides go up only while onboarding_done is unset. An
            // empty or unreadable cache gives an empty list, so the normal screen shows.
            runOnUiThread { if (!prefs.getBoolean("onboarding_done", false)) onboardingSlides.value = readSlides(prefs) }
        }

        // Read here because prefs exists only from this point. The inbox button clears both this
        // holder and the stored flag.
        hasUnreadNotification = StateHolder(prefs.getBoolean("has_unread_notif", false))
        setContent {
            SmartDriverTheme {
                // The slides take the whole screen while the list is non-empty. finishOnboarding
                // empties the list, and the recomposition falls through to the normal screens.
                if (onboardingSlides.value.isNotEmpty()) {
                    // The same lambda is passed as both of the pager's callbacks, so finishing and
                    // skipping end the slides in the same way.
                    val done: () -> Any? = { finishOnboarding() }
                    TextUiUtils.PagerWithIndicator(onboardingSlides.value, done, done, ComposerImpl.of(currentComposer), 0)
                    // Returning here also skips every effect and dialog below, so none of them
                    // runs while the slides show.
                    return@SmartDriverTheme
                }
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    when {
                        // An unlicensed driver sees only the header and the gate, whatever the
                        // other flags say. The column scrolls because the card and the plan
                        // buttons can be taller than the screen.
                        !licensed.value -> Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                            Header()
                            LicenseGate()
                        }
                        // Checked before the inbox, so a tap that opens a ticket while the inbox
                        // is up lands in support.
                        showSupport.value || supportTicketId.value > 0 -> Support()
                        showInbox.value -> Inbox()
                        else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            // When there is an update, its card is the list's first item.
                            if (updateAvailable.value) item { UpdateOffer() }
                            // TopLevelScreenLambda fills the rest of the list, using the states it
                            // is handed.
                            TopLevelScreenLambda(this@MainActivity, this@MainActivity, autoModeEnabled, useManualSubscription, manualPrice,
                                manualMaxMinutes, hasUnreadNotification, linkError).invoke(ListContentScope(this))
                        }
                    }
                }
                // Keyed on showInbox, so InboxLoader runs at the first composition and again at
                // every open and close.
                LaunchedEffect(showInbox.value) { InboxLoader(this@MainActivity, prefs, this@MainActivity, showInbox, inbox).run() }
                // Restarts whenever a new value is put in pendingNotification, as InboxCallback
                // does. NotificationCoroutine then receives the inbox and unread holders, along
                // with prefs.
                LaunchedEffect(pendingNotification.value) {
                    runTask(this, NotificationCoroutine(pendingNotification, this@MainActivity, prefs, this@MainActivity, inbox,
                        hasUnreadNotification, null))
                }
                // Drawn after the screen, so the dialog sits above any of the screens.
                pushDialog.value?.let { PushDialog(it) }
                // A failed re-check from recheckLicense shows here. DimBehind runs inside the text
                // slot, where LocalView belongs to the dialog's window.
                dialogMessage.value?.let { message ->
                    AlertDialog(
                        onDismissRequest = { dialogMessage.value = null },
                        confirmButton = { TextButton(onClick = { dialogMessage.value = null }) { Text("باشه") } },
                        text = { DimBehind(1); Text(message) }
                    )
                }
                if (showReferral.value) ReferralDialog()
                // The license data names the latest update; a verified answer's callback changes the status.
                LaunchedEffect(onlineStatus.value) { latestUpdate.value = LicenseManager.latestUpdate }
                // Each new latestUpdate value reruns UpdateCheckTask, which sets updateAvailable.
                LaunchedEffect(latestUpdate.value) { runTask(this, UpdateCheckTask(latestUpdate, this@MainActivity, updateAvailable, null)) }
            }
        }
    }

    /**
     * Runs on every return to the foreground, including back from the accessibility settings. That
     * keeps the engine lines and the license current.
     */
    override fun onResume() {
        super.onResume()
        engineReady.value = engine.isEngineReady(this)
        engineLive.value = engine.isEngineLive
        // Silent re-check: keyless (name + phone) for a trial, with the stored key otherwise.
        val keyless = LicenseManager.getLicenseKey(this).isEmpty()
        // The listener acts only on an invalid answer, locking the app and putting the reason in
        // the activation card. A valid answer leaves every state as it was.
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
        // A full-width card with 12 dp above and below.
        Card(
            Modifier.fillMaxWidth().padding(vertical = 12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // Colours are passed as the bits of Color.value read as a Long. Receivers rebuild them
            // with Color(toULong()), which gives back the same colour.
            LicenseCardContent(
                MaterialTheme.colorScheme.onSurface.value.toLong(), MaterialTheme.colorScheme.primary.value.toLong(), this@MainActivity,
                billing, driverName, driverPhone, licenseKey, referralCode, activationLoading, activationMessage
            ).invoke(CardColumnScope(this), ComposerImpl.of(currentComposer), 0)
        }
        // One buy button per fetched plan. An empty catalogue, as after a failed fetch, shows no
        // buttons.
        for (plan in plans.value) {
            Button(onClick = { billing.purchase(plan) }, Modifier.fillMaxWidth()) {
                Text("خرید ${plan.title} — ${plan.price} تومان")
            }
        }
        purchaseMessage.value?.let { Text(it) }
        TextButton(onClick = ::recheckLicense) { Text("بررسی مجدد لایسنس") }
    }

    /** The app's name and the license check's status, result and error. */
    @Composable
    private fun Header() {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        Text("وضعیت لایسنس: ${onlineStatus.value ?: "در حال بررسی..."}")
        onlineResult.value?.let { Text(it) }
        // The error line uses the theme's error colour, and nothing shows while the value is null.
        onlineError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }

    /**
     * Plan and days left, a renewal with a new license key, a refresh, logout and the Telegram
     * channel, while licensed.
     */
    @Composable
    private fun LicenseStatus() {
        // A null plan or expiry shows as empty text, so an unchecked license gives an almost blank
        // line.
        Text("${licensePlanDisplay.value ?: ""} ${tokenExpiryDisplay.value ?: ""}")
        OutlinedTextField(renewKey.value, { renewKey.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("کد لایسنس جدید") })
        // While a renewal or refresh runs, the spinner stands in for the renew button, so a second
        // renewal can't be sent.
        if (licenseLoading.value) {
            CircularProgressIndicator()
        } else {
            Button(onClick = ::renewLicense) { Text("تمدید لایسنس") }
        }
        // Built anew on each composition from the current holders; the button below only calls it.
        val refresh = MainActivityAction(this, this, licenseLoading, licenseMessage, licensed, onlineStatus, lastCheckDisplay)
        // Disabled while loading, for the same reason as the renew button.
        TextButton(onClick = { refresh.invoke() }, enabled = !licenseLoading.value) {
            MainActivityButtonLambda(1, licenseLoading.value).invoke(ContentScope(this), ComposerImpl.of(currentComposer), 0)
        }
        if (licenseMessage.value.isNotEmpty()) Text(licenseMessage.value)
        // Holds the five activation fields and licensed, so logging out returns the driver to an
        // empty gate.
        val logout = MainActivityAction(this, driverName, driverPhone, licenseKey, referralCode, activationMessage, licensed)
        TextButton(onClick = { logout.invoke() }) { Text("خروج از حساب") }
        TextButton(onClick = { MainActivityAction2(this@MainActivity, linkError, 2).invoke() }) { Text("📢 کانال تلگرام") }
        linkError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }

    /** The inbox, newest first: a tap acts on the item (PushActionTask), its button deletes it. */
    @Composable
    private fun Inbox() {
        // The text colour is read once per composition and passed to each item as packed bits.
        val textColor = MaterialTheme.colorScheme.onSurface.value.toLong()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("📥 صندوق پیام", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                // Disabled on an empty inbox, so the delete-all dialog opens only when there is
                // something to delete.
                TextButton(onClick = { ActionLambda(showDeleteAll, 20).get() }, enabled = inbox.value.isNotEmpty()) { Text("حذف همه") }
                TextButton(onClick = { ActionLambda(showInbox, 8).get() }) { Text("بازگشت") }
            }
            // The empty note shows above the empty LazyColumn.
            if (inbox.value.isEmpty()) Text("پیامی نیست.")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items are requested by display index n. With three messages, n 0 maps to stored
                // position 2, the newest, and n 2 maps to position 0.
                items(inbox.value.size) { n ->
                    val position = inbox.value.size - 1 - n
                    val item = inbox.value[position]
                    // Each item's tap task receives the holders it may change: the ticket, the
                    // support and inbox flags, the unread count and the push dialog.
                    val action = PushActionTask(item, this@MainActivity, supportTicketId, showSupport, showInbox, supportUnread, pushDialog)
                    Card(onClick = { action.invoke() }, Modifier.fillMaxWidth()) {
                        // The item gets its stored position rather than its display index,
                        // together with prefs and inbox, so it addresses the right entry in the
                        // stored array.
                        NotificationItemComposable(position, prefs, item, textColor, item.optString("message", ""), ColorDefaults.hint, inbox)
                            .invoke(this, ComposerImpl.of(currentComposer), 0)
                    }
                }
            }
        }
        // Opened by the delete-all button. Confirming calls deleteAllInbox, and dismissing only
        // closes the dialog.
        if (showDeleteAll.value) {
            AlertDialog(
                onDismissRequest = { dismissDialog(showDeleteAll) },
                confirmButton = { TextButton(onClick = ::deleteAllInbox) { Text("حذف", color = MaterialTheme.colorScheme.error) } },
                dismissButton = { TextButton(onClick = { ActionLambda(showDeleteAll, 19).get() }) { Text("انصراف") } },
                title = { Show(SettingsItemRenderer(2)) },
                text = { Show(SettingsItemRenderer(3)) }
            )
        }
    }

    /** Empties the stored inbox and closes the delete-all dialog. */
    fun deleteAllInbox() {
        // Writes an empty JSON array rather than removing the key, so readInbox still parses the
        // stored value.
        prefs.edit().putString("app_inbox", "[]").apply()
        // Reading back at once sees the new value, because apply updates the in-memory preferences
        // immediately and writes to disk later.
        inbox.value = loadInbox(prefs)
        showDeleteAll.value = false
    }

    /** A push payload with neither a ticket nor a link: its title and message, until read. */
    @Composable
    private fun PushDialog(payload: JSONObject) {
        // The outside dismissal and the button both clear pushDialog, and clearing it is the only
        // way the dialog closes.
        AlertDialog(
            onDismissRequest = { pushDialog.value = null },
            confirmButton = {
                Button(onClick = { pushDialog.value = null }) {
                    MainActivityButtonLambda(3, true).invoke(ContentScope(this), ComposerImpl.of(currentComposer), 0)
                }
            },
            title = { Text(payload.optString("title", "اطلاعیه سیستم")) },
            text = { Text(payload.optString("message", "")) }
        )
    }

    /** The referral dialog: its info is fetched when it opens (UpdateCheckTask kind 0). */
    @Composable
    private fun ReferralDialog() {
        // Keyed on Unit, so it runs each time the dialog enters composition. The old info is
        // cleared and loading is set before the fetch starts, so a previous answer never flashes
        // up.
        LaunchedEffect(Unit) {
            referralInfo.value = null
            referralLoading.value = true
            runTask(this, UpdateCheckTask(this@MainActivity, referralInfo, referralLoading, null))
        }
        // Restarts on every change of the copied flag, so each copy restarts the job that later
        // clears the mark.
        LaunchedEffect(referralCopied.value) { DelayedActionJob(referralCopied, 0).invoke(this) }
        // Closing only clears showReferral. The fetched info stays until the next open resets it.
        Dialog(onDismissRequest = { showReferral.value = false }) {
            DimBehind(0)
            Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    val info = referralInfo.value
                    // There are three outcomes: loading, a good answer showing the code, or the
                    // error (when there is one) followed by the share and invite content.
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
                    TextButton(onClick = { showReferral.value = false }) { Text("بستن") }
                }
            }
        }
    }

    /** The driver's own code with its copy button, the invite counts, and how it works. */
    @Composable
    private fun ReferralCode(info: ReferralInfo) {
        Text("کد معرف شما")
        Text(info.code, style = MaterialTheme.typography.headlineSmall)
        // Copying sets referralCopied, which the button's label reads.
        Button(onClick = { copyReferralCode(info.code) }) {
            StatusLambda(MaterialTheme.colorScheme.onPrimary.value.toLong(), referralCopied, 0)
                .invoke(CopyButtonScope(this), ComposerImpl.of(currentComposer), 0)
        }
        Text("دعوت‌ها: ${info.invited} · خرید با کد شما: ${info.rewarded} · روزهای هدیه: ${info.daysEarned}")
        // A negative monthMax, such as -1, hides the monthly line.
        if (info.monthMax >= 0) Text("هدیهٔ این ماه: ${info.monthUsed} از ${info.monthMax}، ${info.monthLeft} باقی‌مانده")
        Card(Modifier.padding(top = 8.dp)) {
            ContentLambda2(MaterialTheme.colorScheme.onSurface.value.toLong(), MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(), info)
                .invoke(ColumnContentScope(this), ComposerImpl.of(currentComposer), 0)
        }
    }

    /** The update the license data names, with its download and install. */
    @Composable
    private fun UpdateOffer() {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(12.dp)) {
                // With no update named, latestUpdate is null and orEmpty turns the version into
                // empty text.
                Text("🚀 نسخهٔ جدید ${latestUpdate.value?.optString("version_name").orEmpty()} آماده است")
                val progress = updateProgress.value
                // While a percent is set, the card shows it instead of the button, so a second
                // download can't be started from here.
                if (progress != null) Text("در حال دانلود... $progress٪") else Button(onClick = ::downloadUpdate) { Text("دانلود و نصب") }
                updateMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }

    /** A dialog's window dims (and blurs) what lies behind it (DimBehindCoroutine). */
    @Composable
    private fun DimBehind(mode: Int) {
        // Only content inside a dialog has a DialogWindowProvider as its view's parent. Anywhere
        // else window is null, and the coroutine receives null.
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        // Keyed on the window, so the dimming is applied again if the dialog's window changes.
        LaunchedEffect(window) { runTask(this, DimBehindCoroutine(window, null, mode)) }
    }

    /** The slides end (the last page's button, or skip): they are not shown again. */
    fun finishOnboarding() {
        // onCreate checks this flag, so once the slides are done they never come back.
        prefs.edit().putBoolean("onboarding_done", true).apply()
        // An empty list makes setContent fall through to the normal screens.
        onboardingSlides.value = emptyList()
    }

    fun openReferral() {
        showReferral.value = true
    }

    fun copyReferralCode(code: String) {
        // The label names the clip, and the code itself is the clip's text.
        getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("referral_code", code))
        referralCopied.value = true
    }

    /** Downloads the update (a job in DownloadHolder's scope); a file already checked goes straight to the installer. */
    fun downloadUpdate() {
        // A file kept from an earlier download that still exists is installed at once, without
        // downloading again.
        DownloadHolder.pendingApk?.takeIf { it.exists() }?.let { return installUpdate(it) }
        val url = latestUpdate.value?.optString("url").orEmpty()
        // With no url, or with a download already under way, nothing changes.
        if (url.isEmpty() || DownloadHolder.downloadTask != null) return
        updateMessage.value = null
        // Progress starts at 0, so the card swaps its button for the percent before any bytes
        // arrive.
        updateProgress.value = 0
        DownloadHolder.showDownloadProgress(this, 0, true)
        val downloader = ApkDownloader(applicationContext, url, UpdateProgress())
        // The job is created lazily and recorded in DownloadHolder.downloadTask before it starts.
        // The guard above therefore already sees it from the moment it begins.
        val job = DownloadHolder.scope.launch(start = CoroutineStart.LAZY) { downloader.download(Scope.of(this)) }
        DownloadHolder.downloadTask = job
        job.start()
    }

    /** Installs a checked file; without the install permission its settings open instead. */
    fun installUpdate(file: File) {
        // The Action runs when the install permission is missing: it sets the explanation and
        // opens this app's unknown-sources settings. Any other error reported through the callback
        // lands in updateMessage.
        DownloadHolder.install(this, file, Action {
            updateMessage.value = "اجازهٔ نصب از این برنامه را بدهید و دوباره «دانلود و نصب» را بزنید."
            startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")))
        }, ResultCallback { _, error, _ -> updateMessage.value = error })
    }

    /** The download's progress in the notification and on screen; its end on screen. */
    inner class UpdateProgress : ProgressCallback {
        /**
         * Each percent goes both to the card and to the progress notification.
         */
        override fun invoke(percent: Int) {
            updateProgress.value = percent
            DownloadHolder.showDownloadProgress(this@MainActivity, percent, false)
        }

        /**
         * Every way the download ends clears the notification and the progress, so the card shows
         * its button again.
         */
        override fun onError(message: String) {
            DownloadHolder.cancelNotification(this@MainActivity)
            updateProgress.value = null
            updateMessage.value = message
        }

        /**
         * A finished file goes straight to installUpdate.
         */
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

    /**
     * The support screens (SupportScreens.ticketList) at supportTicketId: the list, or that ticket. The ticket
     * open is reported back (DriverStateManager.activeSupportTicketId); its back arrow closes support.
     */
    @Composable
    private fun Support() {
        // The live-reply hook is registered on entering support. The resetter the effect returns
        // is its disposal, which runs when support leaves composition.
        DisposableEffect(Unit) {
            DriverStateManager.onSupportLiveReply = object : ReplyCallback {
                override fun invoke(ticketId: Int): Any {
                    // Each live reply bumps supportRefresh, which ticketList receives, so the open
                    // list or ticket loads again.
                    supportRefresh.value++
                    return Unit
                }
            }
            // Opening support counts its replies as read.
            supportUnread.setIntValue(0)
            SupportLiveReplyResetter(2)
        }
        // Remembered, so the same callback object reaches ticketList on every recomposition.
        val close = remember {
            object : ClickCallback {
                override fun invoke(): Any {
                    showSupport.value = false
                    supportTicketId.value = 0
                    // All three are reset because a supportTicketId above 0 would keep support
                    // open on its own.
                    DriverStateManager.activeSupportTicketId = 0
                    return Unit
                }
            }
        }
        val opened = remember {
            object : ValueHandler {
                override fun invoke(ticketId: Any?): Any {
                    // The ticket id arrives untyped and is cast to Int. DriverStateManager learns
                    // it before the screen switches to that ticket.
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
    fun checkStoredLicense(callback: LicenseManager.LicenseCallback) {
        // Empty stored values become null, so a record holding only a key, only a name and phone,
        // or nothing at all is sent as it is.
        LicenseManager.checkActivationOnline(
            this, LicenseManager.getLicenseKey(this).ifEmpty { null }, LicenseManager.getDriverName(this).ifEmpty { null },
            LicenseManager.getDriverPhone(this).ifEmpty { null }, callback = callback
        )
    }

    /** "Check again" while locked out: a failure shows in the dialog; a success lets billing take it on. */
    fun recheckLicense() = checkStoredLicense(ActivityLicenseCallback(this, prefs, billing, dialogMessage))

    /** "Renew" while licensed: activates the new key entered. */
    fun renewLicense() {
        // Blank or whitespace-only input does nothing, and no loading state is set.
        val key = renewKey.value.trim()
        if (key.isEmpty()) return
        // Loading is set and the old message cleared before the call. ContextAlertLicenseCallback
        // receives both holders.
        licenseLoading.value = true
        licenseMessage.value = ""
        // Only the key is sent; name and phone stay null for a renewal.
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
        // For example, asking to enable while the engine isn't live gives false here, opens the
        // engine settings and leaves the capsule off.
        val on = enabled && isAccessibilityServiceLive()
        if (enabled && !on) engine.openEngineSettings(this)
        // Disabling always stores false. Any listener is told through the optional callback.
        DriverStateManager.isIslandActive = on
        DriverStateManager.onWidgetSettingsChanged?.invoke()
        return on
    }

    /** Fetches the plan catalogue off the main thread and hands it to [onResult] on the main thread. */
    fun fetchPlansFromServer(onResult: (List<Plan>) -> Unit) {
        // The worker thread holds only the application context.
        val appContext = applicationContext
        thread {
            val fetched = ArrayList<Plan>()
            var conn: HttpURLConnection? = null
            try {
                conn = URL(LicenseManager.getServerUrl(appContext)).openConnection() as HttpURLConnection
                // Sent as a JSON POST with action plans and the device id, and both timeouts are
                // 10 seconds.
                conn.requestMethod = "POST"
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val request = JSONObject().put("action", "plans").put("device_id", LicenseManager.getDeviceId(appContext))
                conn.outputStream.use { it.write(request.toString().toByteArray(Charsets.UTF_8)) }
                // An answer outside 2xx is not read, which leaves the list empty.
                if (conn.responseCode in 200..299) {
                    // A body without a plans array gives null, and the loop below then runs zero
                    // times.
                    val list = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).optJSONArray("plans")
                    for (i in 0 until (list?.length() ?: 0)) {
                        val p = list!!.getJSONObject(i)
                        // Missing fields read as empty text or 0.
                        fetched.add(Plan(p.optString("id"), p.optString("title"), p.optInt("days"), p.optLong("price")))
                    }
                }
            } catch (e: Exception) {
                // an unreachable server leaves the plan list empty
            } finally {
                // The connection is closed on success and failure alike.
                conn?.disconnect()
            }
            // The list is always delivered on the main thread, and it is empty if anything failed.
            runOnUiThread(BackgroundTask(onResult, 1, fetched))
        }
    }

    /** The stored inbox, oldest first; an unreadable store reads as empty. */
    fun loadInbox(prefs: SharedPreferences): List<InboxMessage> = readInbox(prefs)

    /**
     * These instance forms hand straight to the companion's inbox and notification functions.
     */
    fun saveNotificationToInbox(prefs: SharedPreferences, notification: JSONObject) = storeInInbox(prefs, notification)

    fun showSystemNotification(context: Context, title: String, message: String, url: String?) =
        postInboxNotification(context, title, message, url)

    /**
     * Static entry points for the lambda and task classes: the screens' content, the click
     * handlers, and getters and setters on the holders they are given.
     */
    companion object {
        // ---- The main screen (TopLevelScreenLambda): status, settings, the other screens' entries, license ----

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun screenContent(activity: MainActivity, context: Context, autoMode: MutableState<Boolean>, island: MutableState<Boolean>, price: MutableState<String>,
                          minutes: MutableState<String>, hasUnread: MutableState<Boolean>, linkError: MutableState<String?>, scope: ListContentScope): Any {
            // The text colour as packed bits, shared by the status and settings cards.
            val text = AppColorScheme.onSurface.value.toLong()
            // Each section is its own list item, in this order: header, status, settings, options,
            // license.
            scope.item { Column { activity.Header() } }
            scope.item { Panel { StatusLambda(text, activity.tokenExpiryDisplay, 1).invoke(CallScope(this), ComposerImpl.of(currentComposer), 0) } }
            scope.item {
                Panel {
                    // The holders arrive as MutableState and are cast back to the concrete types
                    // SettingsContent takes.
                    SettingsContent(autoMode as StateHolder<Boolean>, island as HolderFlag<Boolean>, text, ColorDefaults.hint, activity.prefs, context,
                        price as StateHolder<String>, minutes as StateHolder<String>).invoke(ColumnContext(this), ComposerImpl.of(currentComposer), 0)
                }
            }
            scope.item {
                Panel {
                    SettingsContent(hasUnread as StateHolder<Boolean>, activity.updateAvailable, text, ColorDefaults.hint, activity.prefs,
                        activity.showInbox, activity.showSupport, activity.showReferral).invoke(ColumnContext(this), ComposerImpl.of(currentComposer), 0)
                }
            }
            scope.item { Panel { activity.LicenseStatus() } }
            return Unit
        }

        /** The status card: the trip engine, mode, target rate, the hourly income estimate, days left, the last check. */
        @JvmStatic
        fun statusContent(color: Long, daysLeft: MutableObservableValue<String?>, scope: CallScope, composer: ComposeHost, changed: Int): Any =
            compose(composer) {
                // The composition's context must be MainActivity, and the cast throws anywhere
                // else.
                val activity = LocalContext.current as MainActivity
                val textColor = Color(color.toULong())
                val live = activity.engineLive.value
                // Gives live, ready but not yet connected, or off; ready without live gives the
                // middle text.
                val state = if (live) "فعال" else if (activity.engineReady.value) "روشن، در انتظار اتصال" else "خاموش"
                Text("📊 وضعیت", color = textColor, style = MaterialTheme.typography.titleMedium)
                Text("${activity.engine.engineTitle}: $state", color = textColor)
                // The settings button shows only while the engine isn't live.
                if (!live) {
                    Button(onClick = { activity.engine.openEngineSettings(activity) }) {
                        MainActivityButtonLambda(0, live).invoke(ContentScope(this), ComposerImpl.of(currentComposer), 0)
                    }
                }
                // savedSettings moves at each Save, so the lines follow what it handed DriverStateManager
                val target = savedSettings.intValue.let { DriverStateManager.targetRate }
                Text("حالت: ${if (activity.autoModeEnabled.value) "هوشمند" else "دستی"} · حداکثر ${DriverStateManager.maxMinutes.toInt()} دقیقه", color = textColor)
                Text("نرخ هدف: $target تومان", color = textColor)
                // A null estimate shows a dash. Otherwise the pair's first and second values form
                // the hourly range.
                val estimate = DriverStateManager.estimateHourlyIncome(DriverStateManager.isAutoMode, DriverStateManager.targetRate, DriverStateManager.maxMinutes)
                Text("درآمد تخمینی: " + (estimate?.let { "${it.first} تا ${it.second} تومان در ساعت" } ?: "-"), color = textColor)
                Text("اعتبار: ${daysLeft.value ?: "-"}", color = textColor)
                StatusLambda(color, activity.lastCheckDisplay, 2).invoke(UpdateTextScope(scope), ComposerImpl.of(currentComposer), 0)
            }

        /** The trip engine button's label: live, or to be switched on in the accessibility settings. */
        @JvmStatic
        fun engineButtonLabel(live: Boolean, scope: ContentScope, composer: ComposeHost, changed: Int): Any =
            compose(composer) { Text(if (live) "✅ موتور فعال است" else "⚙️ روشن کردن موتور در تنظیمات") }

        /** The license refresh button's label, while checking or not. */
        @JvmStatic
        fun refreshButtonLabel(loading: Boolean, scope: ContentScope, composer: ComposeHost, changed: Int): Any =
            compose(composer) { Text(if (loading) "در حال بررسی..." else "بروزرسانی وضعیت") }

        /** Main settings: auto mode, the manual price and max minutes (saved or reset to defaults), the capsule switch. */
        @JvmStatic
        fun settingsSection(autoMode: StateHolder<Boolean>, island: HolderFlag<Boolean>, textColor: Long, hintColor: Long, prefs: SharedPreferences,
                            context: Context, price: StateHolder<String>, minutes: StateHolder<String>, scope: ColumnContext,
                            composer: ComposeHost, changed: Int): Any = compose(composer) {
            Show(SettingsItemRenderer(5))
            Show(SettingsItemRenderer(8))
            Text("حالت خودکار: ${if (autoMode.value) "روشن" else "خاموش"}", color = Color(textColor.toULong()))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Show(ScreenContentLambda(MainActivityAction2(context, autoMode, 0), autoMode))
                // The manual button is enabled only while auto mode is on.
                TextButton(onClick = { MainActivityAction2(context, autoMode, 1).invoke() }, enabled = autoMode.value) { Text("حالت دستی") }
            }
            Show(SettingsItemRenderer(7))
            // Each field keeps raw text, and clamping happens only when the settings are saved.
            NumberField(price, ContentLambda2(price, textColor, hintColor, 0))
            Show(SettingsItemRenderer(9))
            NumberField(minutes, ContentLambda2(minutes, textColor, hintColor, 1))
            Show(SettingsItemRenderer(10))
            Row {
                // Save and reset both go through PreferenceValueProvider with the same prefs and
                // holders.
                Button(onClick = { PreferenceValueProvider(prefs, price, minutes, 0).invoke() }) { Text("ذخیره") }
                TextButton(onClick = { PreferenceValueProvider(prefs, price, minutes, 1).invoke() }) { Text("پیش‌فرض") }
            }
            Show(SettingsItemRenderer(6))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("کپسول شناور", Modifier.weight(1f), color = Color(textColor.toULong()))
                // The switch takes whatever switchIsland returns, so a refused enable snaps back
                // to off.
                Switch(island.value, { island.value = (context as MainActivity).switchIsland(it) })
            }
        }

        /** The other screens: the inbox (opening it clears the unread mark), support, referral and update. */
        @JvmStatic
        fun optionsSection(hasUnread: StateHolder<Boolean>, updateAvailable: HolderFlag<Boolean>, textColor: Long, hintColor: Long,
                           prefs: SharedPreferences, showInbox: StateHolder<Boolean>, showSupport: StateHolder<Boolean>,
                           showReferral: StateHolder<Boolean>, scope: ColumnContext, composer: ComposeHost, changed: Int): Any = compose(composer) {
            val activity = LocalContext.current as MainActivity
            // The stored unread flag is cleared before the inbox opens, so the mark stays off
            // after a restart.
            TextButton(onClick = {
                prefs.edit().putBoolean("has_unread_notif", false).apply()
                MainActivityCallback(showInbox, hasUnread, 0).invoke()
            }) { Text(if (hasUnread.value) "📬 صندوق پیام (پیام جدید)" else "📭 صندوق پیام") }
            // Read through getIntValue, so the button's count follows supportUnread.
            val replies = activity.supportUnread.getIntValue()
            TextButton(onClick = { MainActivityCallback(showSupport, activity.supportTicketId, 1).invoke() }) {
                Text(if (replies > 0) "🎧 پشتیبانی ($replies)" else "🎧 پشتیبانی")
            }
            TextButton(onClick = { MainActivityCallback(showReferral, activity.referralCopied, 2).invoke() }) { Text("🎁 دعوت از دوستان") }
            if (updateAvailable.value) Text("🆕 نسخهٔ جدید برنامه آماده است", color = Color(hintColor.toULong()))
        }

        /** The manual price field's frame: placeholder while empty, the field, the unit. */
        @JvmStatic
        fun userCardContent(value: StateHolder<String>, textColor: Long, hintColor: Long, field: ComposeFunction, composer: ComposeHost,
                            changed: Int): Any = fieldFrame(value, textColor, hintColor, field, composer, "قیمت هر دقیقه", "تومان")

        /** The max minutes field's frame. */
        @JvmStatic
        fun userSummaryContent(value: StateHolder<String>, textColor: Long, hintColor: Long, field: ComposeFunction, composer: ComposeHost,
                               changed: Int): Any = fieldFrame(value, textColor, hintColor, field, composer, "حداکثر دقیقهٔ سفر", "دقیقه")

        private fun fieldFrame(value: StateHolder<String>, textColor: Long, hintColor: Long, field: ComposeFunction, composer: ComposeHost,
                               placeholder: String, unit: String): Any = compose(composer) {
            val hint = Color(hintColor.toULong())
            // A 1 dp rounded border in the hint colour frames the field, with 12 dp of padding
            // inside.
            Row(Modifier.fillMaxWidth().border(1.dp, hint, RoundedCornerShape(8.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    // The placeholder sits in the same Box, under the field, and disappears with
                    // the first character.
                    if (value.value.isEmpty()) Text(placeholder, color = hint)
                    field.invoke(ComposerImpl.of(currentComposer), 0)
                }
                Text(unit, color = Color(textColor.toULong()))
            }
        }

        // ---- Handlers: what each takes and changes ----

        /** Auto mode on: only when the license answers online (PreferencesLicenseCallback), which recomputes the smart rate. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runPrimaryAction(context: Context, autoMode: MutableState<*>): Any {
            val activity = context as MainActivity
            // Auto mode changes only when PreferencesLicenseCallback gets the online answer.
            activity.checkStoredLicense(PreferencesLicenseCallback(activity, activity.prefs, autoMode as StateHolder<Any?>))
            return Unit
        }

        /** Auto mode off: the smart rate is recomputed a last time (updateAutoRate), then manual mode is stored. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runSecondaryAction(context: Context, autoMode: MutableState<*>): Any {
            // The rate is recomputed before auto mode is turned off. After that the state,
            // DriverStateManager and the stored is_auto_mode all say manual.
            DriverStateManager.updateAutoRate(context, false, "")
            DriverStateManager.setAutoMode(false)
            (autoMode as MutableState<Boolean>).value = false
            // Writes to the same preferences file that onCreate opens.
            context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_auto_mode", false).apply()
            return Unit
        }

        /** Refresh: the stored license is checked online and the full answer shown. */
        @JvmStatic
        fun runActivityAction(context: Context, activity: MainActivity, loading: MutableStateValue<Boolean>, message: MutableStateValue<String>,
                              licensed: MutableStateValue<Boolean>, status: MutableStateValue<String?>, lastCheck: MutableStateValue<String?>): Any {
            // Loading is set and the message cleared before the check, so the refresh button is
            // disabled at once.
            loading.value = true
            message.value = ""
            activity.checkStoredLicense(
                MainLicenseCallback(activity, context, loading as StateHolder<*>, message as StateHolder<*>, licensed as StateHolder<*>,
                    status as StateHolder<*>, activity.licensePlanDisplay, activity.tokenExpiryDisplay, lastCheck as StateHolder<*>)
            )
            return Unit
        }

        /** Logout: the license and the driver's details are forgotten, the card's fields emptied, the app locked. */
        @JvmStatic
        fun runStateAction(context: Context, name: MutableStateValue<String>, phone: MutableStateValue<String>, key: MutableStateValue<String>,
                           referral: MutableStateValue<String>, message: MutableStateValue<String>, licensed: StateHandle<Boolean>): Any {
            LicenseManager.logout(context)
            // Name, phone, key, referral and message all become empty strings.
            for (field in listOf(name, phone, key, referral, message)) field.value = ""
            licensed.value = false
            return Unit
        }

        /** Opens the inbox; its messages are read. */
        @JvmStatic
        fun runStatePairAction(showInbox: MutableStateValue<Boolean>, hasUnread: MutableStateValue<Boolean>): Any {
            // Unread is cleared first, so the inbox opens already marked as read.
            hasUnread.value = false
            showInbox.value = true
            return Unit
        }

        /** Opens the support screens at their ticket list. */
        @JvmStatic
        fun runStatePairCallback(showSupport: MutableStateValue<Boolean>, ticketId: MutableStateValue<Int>): Any {
            // Always opens at the list, which is ticket 0.
            ticketId.value = 0
            showSupport.value = true
            return Unit
        }

        /** Opens the referral screen with its copy button unmarked. */
        @JvmStatic
        fun runStatePairHandler(showReferral: MutableStateValue<Boolean>, copied: MutableStateValue<Boolean>): Any {
            copied.value = false
            showReferral.value = true
            return Unit
        }

        /** Save: the manual price and max minutes, clamped as at startup. */
        @JvmStatic
        fun preferenceCallback(prefs: SharedPreferences, price: MutableState<String>, minutes: MutableState<String>): Any =
            applyManualSettings(prefs, price, minutes, price.value, minutes.value)

        /** Reset: the defaults, 5000 and 15. */
        @JvmStatic
        fun alternatePreferenceCallback(prefs: SharedPreferences, price: MutableState<String>, minutes: MutableState<String>): Any =
            applyManualSettings(prefs, price, minutes, "5000", "15")

        /**
         * As StartupSetup restores them: a non-numeric price is 5000, clamped to 3000..20000; the
         * minutes 15 if not a number, clamped to 5..90 and shown whole. Stored, handed to
         * DriverStateManager, and the current trip rated again.
         */
        private fun applyManualSettings(prefs: SharedPreferences, price: MutableState<String>, minutes: MutableState<String>,
                                        priceText: String, minutesText: String): Any {
            // Worked: "abc" gives 5000, "25000" gives 20000, "2000" gives 3000, and " 8000 " gives
            // 8000.
            val validPrice = (priceText.trim().toLongOrNull() ?: 5_000L).coerceIn(3_000L, 20_000L)
            val rawMinutes = minutesText.trim().toDoubleOrNull() ?: 15.0
            // For example, 7.9 stays 7.9, 100 becomes 90 and 3 becomes 5.
            val validMinutes = if (rawMinutes.isNaN()) 15.0 else rawMinutes.coerceIn(5.0, 90.0)
            price.value = validPrice.toString()
            // The field shows only the whole part, so 7.9 shows as 7.
            minutes.value = validMinutes.toInt().toString()
            // Both values are stored as whole numbers, while DriverStateManager gets the unrounded
            // minutes.
            prefs.edit().putString("manual_price", validPrice.toString()).putString("max_minutes", validMinutes.toInt().toString()).apply()
            DriverStateManager.setTargetRate(validPrice)
            DriverStateManager.setMaxMinutes(validMinutes)
            // The running trip is rated again with the new values.
            DriverStateManager.reevaluateCurrentTrip()
            // Bumped last, so the status card recomposes only once DriverStateManager holds the
            // new values.
            savedSettings.intValue++
            return Unit
        }

        /** Moves at each Save of the manual settings, for the status card. */
        private val savedSettings = mutableIntStateOf(0)

        // The state lambdas (ActionLambda): toggle* switches what it names, dismiss* closes it.
        @JvmStatic fun toggleExpanded(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleMenu(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleVisibility(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleDetails(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleOptions(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleSection(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleSelection(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleFilter(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleSettings(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun togglePanel(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleHelp(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleInfo(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleHistory(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun toggleAdvanced(state: StateHolder<Boolean>): Any = toggle(state)
        @JvmStatic fun dismissDialog(state: StateHolder<Boolean>): Any = dismiss(state)
        @JvmStatic fun dismissMenu(state: StateHolder<Boolean>): Any = dismiss(state)
        @JvmStatic fun dismissSheet(state: StateHolder<Boolean>): Any = dismiss(state)
        @JvmStatic fun dismissPicker(state: StateHolder<Boolean>): Any = dismiss(state)
        @JvmStatic fun dismissPopup(state: StateHolder<Boolean>): Any = dismiss(state)

        // Each call inverts the current value.
        private fun toggle(state: StateHolder<Boolean>) {
            state.value = !state.value
        }

        // Only sets false, so repeated calls change nothing.
        private fun dismiss(state: StateHolder<Boolean>) {
            state.value = false
        }

        // ---- The states NotificationCoroutine and PushActionTask read and write ----

        @JvmStatic
        fun pendingNotificationOf(state: MutableState<JSONObject?>): JSONObject? = state.value

        @JvmStatic
        fun showInboxList(state: MutableState<List<InboxMessage>>, value: List<InboxMessage>) {
            state.value = value
        }

        @JvmStatic
        fun markUnread(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun setInboxShown(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun showPushDialog(state: MutableState<JSONObject?>, payload: JSONObject) {
            state.value = payload
        }

        @JvmStatic
        fun setSupportShown(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun openTicket(state: MutableState<Int>, ticketId: Int) {
            state.value = ticketId
        }

        // The holder's value is read as a Number and narrowed to Int.
        @JvmStatic
        fun supportUnreadOf(state: IntValueState): Int = (state.value as Number).toInt()

        @JvmStatic
        fun setSupportUnread(state: IntValueState, value: Int) {
            state.value = value
        }

        /** Sets the license gate (licensed) state, as LicenseExpiredNotifier does on expiry. */
        @JvmStatic
        fun setLicensed(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /** The latest update the license data named (UpdateCheckTask kind 1 reads it). */
        @JvmStatic
        fun latestUpdateOf(state: Lazy<JSONObject?>): JSONObject? = state.value

        /** Sets the update-available state (UpdateCheckTask kind 1). */
        @JvmStatic
        fun setUpdateAvailable(state: Lazy<Boolean>, value: Boolean) {
            state.value = value
        }

        /** The referral code's copied flag, read and cleared by DelayedActionJob kind 0. */
        fun referralCopiedOf(holder: ValueHolder): Boolean = holder.value as Boolean

        fun setReferralCopied(holder: ValueHolder, value: Boolean) {
            holder.value = value
        }

        /** A count that DelayedActionJob kind 1 steps every eight seconds. */
        fun stepCountOf(holder: ValueHolder): Int =
            holder.value as Int

        fun setStepCount(holder: ValueHolder, value: Int) {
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
            // A missing or null key falls back to an empty array. A malformed array, or an element
            // that isn't an object, turns the whole result into an empty list.
            val array = JSONArray(prefs.getString("onboarding_cache", "[]") ?: "[]")
            List(array.length()) { array.getJSONObject(it) }
        } catch (e: Exception) {
            emptyList()
        }

        // Follows the same rules as readSlides, but on app_inbox. Order is insertion order, oldest
        // first.
        fun readInbox(prefs: SharedPreferences): List<InboxMessage> = try {
            val array = JSONArray(prefs.getString("app_inbox", "[]") ?: "[]")
            List(array.length()) { array.getJSONObject(it) }
        } catch (e: Exception) {
            emptyList()
        }

        // The array is rebuilt from readInbox and then appended to, so an unreadable store is
        // replaced by a one-entry array. No duplicate check happens here; InboxCallback checks ids
        // before a notification becomes pending.
        fun storeInInbox(prefs: SharedPreferences, notification: JSONObject) {
            val array = JSONArray()
            readInbox(prefs).forEach { array.put(it) }
            array.put(notification)
            prefs.edit().putString("app_inbox", array.toString()).apply()
        }

        /** A system notification for an inbox message; tapping opens its link, or the app. */
        fun postInboxNotification(context: Context, title: String, message: String, url: String?) {
            // The channel is created on every post, which is allowed because creating an existing
            // channel with the same id is accepted.
            val nm = context.getSystemService(NotificationManager::class.java)!!
            nm.createNotificationChannel(NotificationChannel("smart_driver_inbox", "پیام‌ها", NotificationManager.IMPORTANCE_HIGH))
            // A non-empty url makes the tap view that link; otherwise the tap opens MainActivity.
            val open = if (!url.isNullOrEmpty()) Intent(Intent.ACTION_VIEW, Uri.parse(url))
            else Intent(context, MainActivity::class.java)
            // A new task is required because context need not be an activity.
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_IMMUTABLE keeps the intent as built, and FLAG_UPDATE_CURRENT refreshes the
            // extras of a matching PendingIntent that already exists.
            val pi = PendingIntent.getActivity(context, 2, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = android.app.Notification.Builder(context, "smart_driver_inbox")
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build()
            // The id comes from the title plus the message, so the same text posted twice replaces
            // the first notification. Different texts stand side by side unless their hashes
            // collide.
            nm.notify((title + message).hashCode(), notification)
        }
    }
}

/** One onboarding slide (the pager's page): its emoji, title and text on the pager's dark background. */
@Composable
fun OnboardingSlide(slide: JSONObject) {
    // A missing emoji, title or text reads as an empty string and draws nothing visible.
    Column(
        Modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The emoji is 64 sp, the title bold white, and the text white at 80% alpha, all centred.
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

/** Runs [content] on the composer a decompiled caller hands in, and returns what those callers return. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit): Any {
    (content as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** Shows a decompiled composable lambda (composer, changed) here. */
@Composable
private fun Show(block: Function2<Any?, Any?, Any?>) {
    // The block is called with this composition's composer and a changed value of 0.
    block.invoke(ComposerImpl.of(currentComposer), 0)
}

/** A card of the main screen. */
@Composable
private fun Panel(content: @Composable ColumnScope.() -> Unit) {
    // Every main-screen section gets the same full-width surface card with 16 dp of padding
    // inside.
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/** A number field of the settings, framed by its decoration (ContentLambda2). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun NumberField(state: StateHolder<String>, decoration: ContentLambda2) {
    // KeyboardType.Number only asks for a number keyboard and doesn't filter typed text. Anything
    // can reach the holder, and applyManualSettings later falls back to defaults or clamps.
    BasicTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth().padding(vertical = 4.dp), singleLine = true,
        textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface), cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        decorationBox = { field ->
            val inner = field as (Composer, Int) -> Unit
            decoration.invoke(object : ComposeFunction {
                // Wraps the field's inner content so the decoration can place it inside its frame.
                override fun invoke(composer: Any?, changed: Any?): Any {
                    inner(composer as Composer, changed as Int)
                    return Unit
                }
            }, ComposerImpl.of(currentComposer), 0)
        }
    )
}
