/*
 * Manages the app's license. It finds the API address from a remote config that is cached for a
 * day, posts device and driver details to that address, verifies the RSA signature on the returned
 * data, and keeps the license state in an encrypted preferences store. checkActivationOnline is
 * the only path that writes license state: it runs on a background thread, retries once with a
 * freshly fetched address after a network error, and stores expiry, server time and trial data
 * only after the signature checks out. isLicenseValid and the getters read that stored state back,
 * with a five-second in-memory memo of the validity result, and logout clears both the encrypted
 * store and the UI flags. sendHeartbeat reports liveness separately and allows only one request at
 * a time.
 */
package com.ixmevan.smartdriver

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Base64
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.concurrent.thread
import unnamed.ComposeSetters
import unnamed.im0
import unnamed.tx
import unnamed.ux
import unnamed.vx

/**
 * All state lives in this singleton, so the validity memo, the latest update and notification, and
 * the preferences handle are shared by every caller and by the background threads the network
 * methods start.
 */
object LicenseManager {

    /**
     * When the app signature check fails, onFailure is called on the caller's thread; every other
     * outcome of checkActivationOnline is reported from its worker thread.
     */
    interface LicenseCallback {
        /**
         * daysLeft is trial_days_left from the signed data for a trial, and 0 for a paid license.
         */
        fun onSuccess(message: String, isTrialSuccess: Boolean, daysLeft: Int)
        fun onFailure(message: String)
        /**
         * Raised for an outer status of info_required before any signature check, so nothing is
         * stored in that case.
         */
        fun onInfoRequired() // 🚀 وضعیت درخواست اطلاعات ثبت‌نام
    }

    /**
     * verifySignature uses this key for activation data and, through verifyResponseSignature, for
     * support responses; the header, footer and line breaks are stripped before Base64 decoding.
     */
    private const val PUBLIC_KEY_PEM = """
-----BEGIN PUBLIC KEY-----
MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkmCWsKIiT2gLi8PGa/9k
XzcZbkSHV+ricFA1udsABh8jvp8YgrzObIwmgj2nhLP0qYPkzhUoxduIWUs17+bk
SlynyeVi0LlYFc8xMYEZ5oGhUazmoW3vt/jjUN8CDU28gmhs5No4uMS6TIBnkOpS
NqUkMlSZ50+QQ68/7FetVjbM5pchoIjWEiMJHvGdnjbKzQd6O7ygzC+uVgqXLVr5
qjJi2pvZ4xK+f2Ed8reOKv6UCwuaTuzmUbhcK0WImAUQxldufMjADVxaORWHemYT
Cvd1za79yt+B3Lreig2orJIemJQAuzPzcto5Gc/PUPAt3A7rTrX1B7/FPqbOSAIT
2QIDAQAB
-----END PUBLIC KEY-----
"""
    // 🚀 فایل پیکربندی برای دریافت آدرس سرور
    private const val CONFIG_URL = "https://config.example/app-config.json"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
     */
    private const val CONFIG_CACHE_DURATION_MS = 86_400_000L

    // آدرس جایگزین — وقتی آدرسی از app-config.json یا کش در دسترس نباشد استفاده می‌شود
    private const val FALLBACK_SERVER_URL = "https://api.example/index.php"

    /**
     * All server timestamps (expires_at, server_time, client_time) are parsed and formatted in
     * this zone, because the strings carry no offset.
     */
    private const val SERVER_TIMEZONE_ID = "Asia/Tehran"

    /**
     * Set from the signed data on each successful activation and cleared by logout; null when the
     * data has no such object.
     */
    var latestUpdate: JSONObject? = null
    var latestNotification: JSONObject? = null

    /**
     * Set once by getEncryptedPrefs to either the encrypted store or the plain fallback, and never
     * reset, so whichever store was chosen first is used for the rest of the process.
     */
    private var cachedPrefs: SharedPreferences? = null
    /**
     * Together with cachedIsValid, forms a five-second memo for isLicenseValid; a successful
     * activation sets both.
     */
    private var lastCacheCheck: Long = 0
    private var cachedIsValid: Boolean = false
    /**
     * Lets only one heartbeat run at a time; it is volatile so that the worker thread's reset is
     * seen by later callers.
     */
    @Volatile private var heartbeatInFlight: Boolean = false
    /**
     * Wall-clock milliseconds of the last heartbeat that got a 2xx reply; 0 until one succeeds.
     */
    @Volatile var lastHeartbeatAt: Long = 0L
        private set

    // 🚀 آدرس سرور را از فایل پیکربندی می‌گیرد و تا یک روز کش می‌کند
    private fun resolveServerUrl(context: Context, forceRefresh: Boolean = false): String {
        // The URL cache is kept in plain preferences, not in the encrypted store, so logout does
        // not clear it.
        val prefs = context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
        val cached = prefs.getString("cached_api_url", null)
        val cachedAt = prefs.getLong("cached_api_url_time", 0L)
        val now = System.currentTimeMillis()
        // A cache saved 23 h ago is fresh, while one saved 25 h ago is refetched; with no saved
        // time, cachedAt is 0 and the cache is always stale.
        val cacheFresh = (now - cachedAt) < CONFIG_CACHE_DURATION_MS

        // forceRefresh skips even a fresh cache; the activation retry uses it after a failed call.
        if (!forceRefresh && !cached.isNullOrEmpty() && cacheFresh) {
            return cached
        }

        // When the fetch fails, a stale cached address is still preferred over the built-in one.
        val fallback = cached ?: FALLBACK_SERVER_URL
        var conn: HttpURLConnection? = null
        return try {
            val url = URL(CONFIG_URL)
            conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connectTimeout = 4000
            conn.readTimeout = 4000
            conn.setRequestProperty("Accept", "application/json")

            // A non-200 status, bad JSON or a 4 s timeout all give the fallback, because every
            // exception is caught below.
            if (conn.responseCode == 200) {
                val res = BufferedReader(InputStreamReader(conn.inputStream, "UTF-8")).use { it.readLines().joinToString("") }
                val config = JSONObject(res)
                val newUrl = config.optString("api_url", "").trim()
                // Only http or https values are accepted; the saved timestamp is the time the
                // fetch started.
                if (newUrl.isNotEmpty() && (newUrl.startsWith("http://") || newUrl.startsWith("https://"))) {
                    prefs.edit().apply {
                        putString("cached_api_url", newUrl)
                        putLong("cached_api_url_time", now)
                        apply()
                    }
                    newUrl
                } else fallback
            } else fallback
        } catch (e: Exception) {
            fallback
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * May do a blocking network fetch when the cached address is stale.
     */
    fun getServerUrl(context: Context): String = resolveServerUrl(context)

    // آدرس API پشتیبانی، کنار آدرس API اصلی
    fun getSupportApiUrl(context: Context): String {
        // The result keeps the base path. For example, …/api/index.php becomes …/api/support.php,
        // and …/api/ or …/api becomes …/api/support.php.
        val baseUrl = try { resolveServerUrl(context) } catch (e: Exception) { FALLBACK_SERVER_URL }
        return if (baseUrl.endsWith("index.php")) {
            Pattern.compile("/index\\.php$").matcher(baseUrl).replaceAll("/support.php")
        } else {
            val trimmed = if (baseUrl.endsWith("/")) baseUrl.substring(0, baseUrl.length - 1) else baseUrl
            "$trimmed/support.php"
        }
    }

    /**
     * Synchronized so that first calls arriving at the same time from the activation thread, the
     * heartbeat thread and the UI build only one store.
     */
    @Synchronized
    private fun getEncryptedPrefs(context: Context): SharedPreferences {
        if (cachedPrefs != null) return cachedPrefs!!
        val appContext = context.applicationContext
        // Any exception while building the encrypted store falls through to a separate plain file;
        // values written to one of the two files are not visible in the other.
        try {
            val masterKeyAlias = im0.a(im0.a)
            cachedPrefs = vx.a(
                masterKeyAlias,
                appContext,
                tx.AES256_SIV,
                ux.AES256_GCM
            )
            return cachedPrefs!!
        } catch (e: Exception) {
            e.printStackTrace()
            cachedPrefs = appContext.getSharedPreferences("secure_driver_prefs_fallback", Context.MODE_PRIVATE)
            return cachedPrefs!!
        }
    }

    /**
     * A new formatter is made for each call because SimpleDateFormat is not thread-safe and this
     * object is used from several threads.
     */
    private fun serverTimeFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone(SERVER_TIMEZONE_ID)
        }

    // تاریخ پاسخ سرور را با ساعت همین دستگاه مقایسه می‌کند تا پاسخ‌های
    // دستکاری‌شده یا تکراری (replay) مسدود شوند.
    private fun isFresh(maxAgeSeconds: Long, serverTime: Date?): Boolean {
        // Accepts a time up to 90 s ahead of the device clock and up to maxAgeSeconds behind it.
        // With a limit of 300, a time 100 s old passes, while one 120 s in the future gives an age
        // of -120 and fails.
        val parsed = serverTime ?: return true // اگر تاریخ پاسخ قابل‌تفسیر نبود مسدود نمی‌کنیم
        val now = System.currentTimeMillis()
        val ageSeconds = (now - parsed.time) / 1000L
        return ageSeconds >= -90L && ageSeconds <= maxAgeSeconds
    }

    // @param bazaarToken اختیاری - فقط در صورت داشتن مقدار ارسال می‌شود
    private fun performServerCall(urlStr: String, deviceId: String, licenseKey: String?, driverName: String?, driverPhone: String?, context: Context, referralCode: String? = null, bazaarToken: String? = null): Pair<Int, String> {
        val url = URL(urlStr)
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; utf-8")
            conn.setRequestProperty("Accept", "application/json")

            val jsonRequest = JSONObject()
            if (!licenseKey.isNullOrEmpty()) jsonRequest.put("license_key", licenseKey)
            jsonRequest.put("device_id", deviceId)
            jsonRequest.put("app_variant", "full")
            jsonRequest.put("capsule_active", DriverStateManager.isIslandActive())

            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            jsonRequest.put("app_version", pInfo.versionCode)
            jsonRequest.put("device_model", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
            jsonRequest.put("android_version", "Android ${Build.VERSION.RELEASE}")

            if (!driverName.isNullOrEmpty()) jsonRequest.put("driver_name", driverName)
            if (!driverPhone.isNullOrEmpty()) jsonRequest.put("driver_phone", driverPhone)
            if (!referralCode.isNullOrEmpty()) jsonRequest.put("referral_code", referralCode)
            if (!bazaarToken.isNullOrEmpty()) jsonRequest.put("bazaar_price_token", bazaarToken)

            // The body must be fully written and closed before responseCode is read, since reading
            // it completes the request.
            val os = conn.outputStream
            val writer = OutputStreamWriter(os, "UTF-8")
            writer.write(jsonRequest.toString())
            writer.flush()
            writer.close()
            os.close()

            val code = conn.responseCode
            val body = if (code == 200) {
                BufferedReader(InputStreamReader(conn.inputStream, "UTF-8")).use { it.readLines().joinToString("") }
            } else ""

            return Pair(code, body)
        } finally {
            // Runs on both success and exception, so the connection is always released.
            conn.disconnect()
        }
    }

    /**
     * Returns at once and reports no result. If an earlier heartbeat is still running, this call
     * is dropped rather than queued.
     */
    fun sendHeartbeat(context: Context, tripActive: Boolean = false) {
        if (heartbeatInFlight) return  // اگر ارسال قبلی هنوز در جریان است، این یکی را رد کن
        heartbeatInFlight = true
        // Only the application context is captured, so the thread does not keep an activity alive.
        val appContext = context.applicationContext
        thread {
            var conn: HttpURLConnection? = null
            try {
                val pInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                val versionCode = pInfo.versionCode
                val versionName = pInfo.versionName ?: "0.0.0"

                val payload = JSONObject()
                payload.put("device_id", getDeviceId(appContext))
                payload.put("app_version", versionCode)
                payload.put("device_model", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
                payload.put("android_version", "Android ${Build.VERSION.RELEASE}")
                payload.put("app_version_name", versionName)
                payload.put("app_variant", "full")
                payload.put("heartbeat", 1)
                payload.put("is_online", true)
                payload.put("capsule_active", DriverStateManager.isIslandActive())
                payload.put("trip_active", tripActive)
                // Formatted in the server zone so that it lines up with the server's own
                // timestamps.
                payload.put("client_time", serverTimeFormat().format(Date()))

                val licenseKey = getLicenseKey(appContext)
                if (licenseKey.isNotEmpty()) payload.put("license_key", licenseKey)
                val driverName = getDriverName(appContext)
                if (driverName.isNotEmpty()) payload.put("driver_name", driverName)
                val driverPhone = getDriverPhone(appContext)
                if (driverPhone.isNotEmpty()) payload.put("driver_phone", driverPhone)

                // The address is resolved inside the thread because resolving it may fetch the
                // remote config.
                val url = URL(resolveServerUrl(appContext))
                conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.connectTimeout = 8000
                conn.readTimeout = 8000
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; utf-8")
                conn.setRequestProperty("Accept", "application/json")

                conn.outputStream.use { os ->
                    OutputStreamWriter(os, "UTF-8").use { it.write(payload.toString()) }
                }

                val code = conn.responseCode
                // Only a 2xx status updates lastHeartbeatAt; the response body is never read.
                if (code in 200..299) lastHeartbeatAt = System.currentTimeMillis()
                conn.disconnect()
            } catch (e: Exception) {
                try { conn?.disconnect() } catch (ignore: Exception) {}
            } finally {
                // Reset in finally, so a failed heartbeat does not block later ones.
                heartbeatInFlight = false
            }
        }
    }

    /**
     * Builds an RSA key from the PEM's Base64 body and checks a SHA256withRSA signature over the
     * UTF-8 bytes of data. Any exception, such as bad Base64 or a malformed key or signature,
     * gives false, and the key is rebuilt on every call.
     */
    private fun verifySignature(data: String, signature: String, publicKeyPEM: String): Boolean {
        return try {
            val buildStringPEM = publicKeyPEM
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("\r", "")
                .replace("\n", "")
                .replace(" ", "")
                .trim()

            val keyBytes = Base64.decode(buildStringPEM, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(keySpec)

            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            // The raw data string is verified before it is parsed, so the server must sign exactly
            // the text it places in the data field.
            sig.update(data.toByteArray(Charsets.UTF_8))

            val sigBytes = Base64.decode(signature, Base64.DEFAULT)
            sig.verify(sigBytes)
        } catch (e: Exception) {
            false
        }
    }

    // امضای پاسخ‌های API پشتیبانی با همان کلید عمومی بررسی می‌شود
    fun verifyResponseSignature(data: String, signature: String): Boolean = verifySignature(data, signature, PUBLIC_KEY_PEM)

    // @param bazaarToken اختیاری - فقط در صورت داشتن مقدار به سرور ارسال می‌شود
    fun checkActivationOnline(context: Context, licenseKey: String?, driverName: String?, driverPhone: String?, referralCode: String? = null, bazaarToken: String? = null, callback: LicenseCallback) {
        // This check runs synchronously, before any network access.
        if (!ComposeSetters.isAppSignatureValid(context)) {
            callback.onFailure("امضای دیجیتال برنامه دستکاری شده است.")
            return
        }
        // The device id is read on the caller's thread, and the same id is used for the retry.
        val deviceId = getDeviceId(context)
        thread {
            var responseCode: Int
            var responseStr: String

            // resolveServerUrl catches its own errors, so the first attempt uses the cached,
            // fetched or built-in address.
            val serverUrl = resolveServerUrl(context)
            try {
                val response = performServerCall(serverUrl, deviceId, licenseKey, driverName, driverPhone, context, referralCode, bazaarToken)
                responseCode = response.first
                responseStr = response.second
            } catch (e: Exception) {
                // One retry with a forced config refresh; if it also fails, the retry's error
                // message is reported.
                val retryUrl = resolveServerUrl(context, forceRefresh = true)
                try {
                    val response = performServerCall(retryUrl, deviceId, licenseKey, driverName, driverPhone, context, referralCode, bazaarToken)
                    responseCode = response.first
                    responseStr = response.second
                } catch (e2: Exception) {
                    callback.onFailure("خطا در شبکه: ${e2.localizedMessage ?: "ارتباط برقرار نشد."}")
                    return@thread
                }
            }

            if (responseCode == 200) {
                val orchestratorJson = JSONObject(responseStr)

                // The outer status is checked before the signature. info_required and other
                // non-success statuses end here without storing anything, while expired also wipes
                // the stored license through logout.
                if (orchestratorJson.has("status") && orchestratorJson.getString("status") == "info_required") {
                    callback.onInfoRequired()
                    return@thread
                }

                if (orchestratorJson.has("status") && orchestratorJson.getString("status") == "expired") {
                    val msg = orchestratorJson.optString("message", "اعتبار دوره به پایان رسیده است.")
                    logout(context)
                    callback.onFailure(msg)
                    return@thread
                }

                // Any status other than valid or trial fails; when the status key is absent, the
                // code goes on to the signature check.
                if (orchestratorJson.has("status") && (orchestratorJson.getString("status") != "valid" && orchestratorJson.getString("status") != "trial")) {
                    val msg = orchestratorJson.optString("message", "اعتبار نامعتبر است.")
                    callback.onFailure(msg)
                    return@thread
                }

                val dataStr = orchestratorJson.getString("data")
                val signatureStr = orchestratorJson.getString("signature")

                // No preference is written until this check passes, and every stored value comes
                // from the signed data, not from the outer object.
                if (verifySignature(dataStr, signatureStr, PUBLIC_KEY_PEM)) {
                    val dataJson = JSONObject(dataStr)
                    latestUpdate = dataJson.optJSONObject("update")
                    latestNotification = dataJson.optJSONObject("notification")

                    val licenseStatus = dataJson.getString("status")
                    val expiresAt = dataJson.getString("expires_at")
                    val serverTime = dataJson.getString("server_time")
                    val isTrial = licenseStatus == "trial"
                    // trial_days_left is read only for a trial; a paid license stores 0.
                    val trialDaysLeft = if (isTrial) dataJson.getInt("trial_days_left") else 0

                    val prefs = getEncryptedPrefs(context)
                    // نام و تلفن واردشده بر مقدار سرور اولویت دارند
                    val name = if (!driverName.isNullOrEmpty()) driverName else dataJson.optString("driver_name", "")
                    val phone = if (!driverPhone.isNullOrEmpty()) driverPhone else dataJson.optString("driver_phone", "")
                    prefs.edit().apply {
                        // A trial stores an empty key, so getLicenseKey returns an empty string
                        // and the heartbeat leaves the key out. A paid license prefers the
                        // server's key, then the argument, then an empty string.
                        putString("license_key", if (isTrial) "" else dataJson.optString("license_key", licenseKey ?: ""))
                        putString("expires_at", expiresAt)
                        // isLicenseValid compares this value with the device clock to detect a
                        // clock set backwards.
                        putString("last_known_server_time", serverTime)
                        putBoolean("is_license_active", true)
                        putBoolean("is_trial", isTrial)
                        putInt("trial_days_left", trialDaysLeft)
                        if (name.isNotEmpty()) putString("driver_name", name)
                        if (phone.isNotEmpty()) putString("driver_phone", phone)

                        apply()
                    }

                    // Copied into plain preferences for the UI; logout removes both keys.
                    val uiPrefs = context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
                    uiPrefs.edit().apply {
                        putBoolean("is_trial_ui", isTrial)
                        putInt("trial_days_left_ui", trialDaysLeft)
                        apply()
                    }

                    // Primes the memo, so isLicenseValid returns true for the next five seconds
                    // without reading preferences.
                    cachedIsValid = true
                    lastCacheCheck = System.currentTimeMillis()

                    val successMsg = if (isTrial) {
                        "دوره تست فعال شد."
                    } else {
                        "لایسنس با موفقیت فعال شد."
                    }
                    callback.onSuccess(successMsg, isTrial, trialDaysLeft)
                } else {
                    callback.onFailure("امضای دیجیتال پاسخ سرور معتبر نیست!")
                }
            } else {
                callback.onFailure("خطا در ارتباط با سرور. کد خطا: $responseCode")
            }
        }
    }

    fun getDeviceId(context: Context): String {
        // When ANDROID_ID is null, every such device reports the same constant id.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown_device"
    }

    /**
     * Checks run in this order: app signature, five-second memo, active flag, stored expiry,
     * clock-rollback guard, then the expiry comparison.
     */
    fun isLicenseValid(context: Context): Boolean {
        if (!ComposeSetters.isAppSignatureValid(context)) return false

        val currentTime = System.currentTimeMillis()
        // The app signature check still runs before the memo. A call at t and another at t+3 s
        // share one result; a call at t+6 s reads the stored state again.
        if (currentTime - lastCacheCheck < 5000) return cachedIsValid
        lastCacheCheck = currentTime

        val prefs = getEncryptedPrefs(context)
        if (!prefs.getBoolean("is_license_active", false)) {
            cachedIsValid = false
            return false
        }

        val expiresAtStr = prefs.getString("expires_at", null) ?: run { cachedIsValid = false; return false }
        val lastServerTimeStr = prefs.getString("last_known_server_time", null)

        val dateFormat = serverTimeFormat()
        return try {
            val expirationDate = dateFormat.parse(expiresAtStr) ?: run { cachedIsValid = false; return false }

            // جلوگیری از بازنشانی ساعت محلی
            val now = Date()
            // Fails when the last server time is more than 10 minutes ahead of the device clock,
            // without logging out. For example, a stored 12:30 and a device time of 12:15 give
            // 12:25 < 12:30, which is invalid.
            if (lastServerTimeStr != null) {
                dateFormat.parse(lastServerTimeStr)?.let { lastDate ->
                    if (now.time + (10 * 60 * 1000) < lastDate.time) {
                        cachedIsValid = false
                        return false
                    }
                }
            }

            // An expired license is wiped through logout, so later calls fail at the active-flag
            // check.
            val isValid = now.before(expirationDate)
            if (!isValid) logout(context)
            cachedIsValid = isValid
            isValid
        } catch (e: Exception) {
            // Unparsable stored dates give false but keep the stored data.
            cachedIsValid = false
            false
        }
    }

    /**
     * Read directly from the store each time, without the memo.
     */
    fun isTrialUser(context: Context): Boolean = getEncryptedPrefs(context).getBoolean("is_trial", false)

    // تعداد روزهای اشتراک پولی باقی‌مانده (نه دوره‌ی آزمایشی). برای کاربر دوره‌ی آزمایشی صفر برمی‌گردد.
    fun getPaidDaysLeft(context: Context): Int {
        val prefs = getEncryptedPrefs(context)
        if (isTrialUser(context)) return 0
        val expiresAtStr = prefs.getString("expires_at", null) ?: return 0
        val dateFormat = serverTimeFormat()
        return try {
            val expirationDate = dateFormat.parse(expiresAtStr) ?: return 0
            // Integer division truncates: 2.5 days left gives 2, and a past expiry gives a
            // negative count that is clamped to 0.
            maxOf(((expirationDate.time - System.currentTimeMillis()) / (1000L * 60 * 60 * 24)).toInt(), 0)
        } catch (e: Exception) { 0 }
    }

    /**
     * The value stored at the last activation; it is not recomputed from the current time.
     */
    fun getTrialDaysLeft(context: Context): Int = getEncryptedPrefs(context).getInt("trial_days_left", 0)

    fun getDriverName(context: Context): String = getEncryptedPrefs(context).getString("driver_name", "") ?: ""
    fun getDriverPhone(context: Context): String = getEncryptedPrefs(context).getString("driver_phone", "") ?: ""
    fun getLicenseKey(context: Context): String = getEncryptedPrefs(context).getString("license_key", "") ?: ""

    /**
     * Clears the whole encrypted store, including driver name, phone and key, but keeps the cached
     * server address. lastCacheCheck is left as it is, so a memo hit within five seconds now
     * returns false.
     */
    fun logout(context: Context) {
        cachedIsValid = false
        latestUpdate = null
        latestNotification = null
        getEncryptedPrefs(context).edit().clear().apply()
        val uiPrefs = context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)
        uiPrefs.edit().apply {
            remove("is_trial_ui")
            remove("trial_days_left_ui")
            apply()
        }
    }

    /**
     * A missing server_time or any parse error gives true. The stamp is read both in the server
     * zone and as UTC, and it counts as fresh if either reading falls within the window; with the
     * default 300 s, a stamp 4 minutes old in either reading passes.
     */
    fun isResponseFresh(responseStr: String, maxAgeSeconds: Long = 300): Boolean {
        return try {
            val json = JSONObject(responseStr)
            val serverTimeStr = json.optString("server_time", "")
            if (serverTimeStr.isEmpty()) return true  // فیلد نباشد = مسدود نشود

            val expected = serverTimeFormat().parse(serverTimeStr)
            val utcFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val parsedUtc = utcFmt.parse(serverTimeStr)

            isFresh(maxAgeSeconds, expected) || isFresh(maxAgeSeconds, parsedUtc)
        } catch (e: Exception) {
            true
        }
    }

}
