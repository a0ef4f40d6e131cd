/*
 * Holds the driver-assist state as one process-wide object: the live trip readings, the target
 * rate with its limits, and a list of up to 20 recent trip prices that is kept in
 * SharedPreferences. Most display fields call onStateChanged from their setters, so any observer
 * hears about every assignment. addRate records prices, and calculateSmartRate turns that history
 * into a new targetRate. checkTimeDecay slowly lowers the target while no trip is seen.
 * reevaluateCurrentTrip re-grades the last trip against the current limits and sets forceReparse
 * to true.
 */
package com.ixmevan.smartdriver

import android.content.Context
import unnamed.Callback
import unnamed.RateEntry
import unnamed.ReplyCallback
import unnamed.ValuePair

object DriverStateManager {
    var isAppInForeground: Boolean = false
    var isAutoMode = false
    /**
     * The initializer skips the setter. Assignments made later are clamped to 3000..20000 and
     * notify observers, so 25000 is stored as 20000.
     */
    var targetRate = 5000L

        set(value) {
            field = value.coerceIn(3000L, 20000L)
            onStateChanged?.invoke()
        }
    var maxMinutes = 15.0
        set(value) {
            // NaN would pass through coerceIn unchanged, so it is replaced with the default of 15
            // before clamping to 5..90 minutes.
            field = if (value.isNaN()) 15.0 else value.coerceIn(5.0, 90.0)
            onStateChanged?.invoke()
        }
    var currentPackageName = ""
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    var detectedPrice = ""
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    var detectedDuration = ""
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    var detectedRatePerMinute = ""
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    var tripQuality = "none"
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    var isTripActive = false
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    var activeTripStage = ""
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
    /**
     * The fields from here down to forceReparse have plain setters, so changing them sends no
     * onStateChanged notification.
     */
    var lastEvaluatedRate = 0L
    var lastEvaluatedMinutes = 0.0
    var isTempManual = false
    var forceSkipCurrentTrip = false
    var forceReparse = false

    /**
     * Holds the oldest entries first. addRate trims it from the front, and calculateSmartRate only
     * acts once it holds 20 entries.
     */
    private val sharedRates = mutableListOf<RateEntry>()
    var lastTripSeenTime = 0L
    private var lastDecayTime = 0L

    private fun formatRateEntry(y: RateEntry): CharSequence {
        return "${y.price}:${y.distance}:${y.timestamp}:${y.address}"
    }

    var onStateChanged: Callback? = null
    var onMinimizeRequest: Callback? = null
    var onWidgetSettingsChanged: Callback? = null
    var onSupportLiveReply: ReplyCallback? = null

    var activeSupportTicketId = 0

    var isIslandActive = false

    private var ratesLoaded = false

    // Java-style accessors, as StartupSetup and LicenseManager call them.
    @JvmName("islandActive") fun isIslandActive() = isIslandActive
    @JvmName("applyAutoMode") fun setAutoMode(value: Boolean) { isAutoMode = value }
    @JvmName("applyTempManual") fun setTempManual(value: Boolean) { isTempManual = value }
    @JvmName("applyTargetRate") fun setTargetRate(value: Long) { targetRate = value }
    @JvmName("applyMaxMinutes") fun setMaxMinutes(value: Double) { maxMinutes = value }
    @JvmName("currentPackage") fun getCurrentPackageName() = currentPackageName

    private fun getPrefs(context: Context) =
        context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE)

    fun getRatesCount(packageName: String = ""): Int {
        return sharedRates.size
    }

    private fun saveRates(context: Context) {
        val prefs = getPrefs(context)
        // Each entry is saved as price:distance:timestamp:address, and entries are separated by
        // commas. loadRates parses this same layout.
        prefs.edit().putString("auto_rates_unified_v3", sharedRates.joinToString(",") { formatRateEntry(it) }).apply()
    }

    fun loadRates(context: Context) {
        // Runs only once per process. After that the in-memory list is the source of truth, and a
        // second call will not overwrite entries that addRate added.
        if (ratesLoaded) return

        val prefs = getPrefs(context)
        sharedRates.clear()
        val saved = prefs.getString("auto_rates_unified_v3", "") ?: ""

        // This check skips split on an empty string, which would give a single blank entry.
        if (saved.isNotEmpty()) {
            saved.split(",").forEach { entry ->
                val parts = entry.split(":")

                // Fallback Logic
                if (parts.size == 2) {
                    val p = parts[0].toLongOrNull()
                    val t = parts[1].toLongOrNull()
                    if (p != null && t != null) {
                        sharedRates.add(RateEntry(p, 0.0, t, ""))
                    }
                } else if (parts.size == 3) {
                    val p = parts[0].toLongOrNull()
                    val k = parts[1].toDoubleOrNull()
                    val t = parts[2].toLongOrNull()
                    if (p != null && k != null && t != null) {
                        sharedRates.add(RateEntry(p, k, t, ""))
                    }
                } else if (parts.size >= 4) {
                    val p = parts[0].toLongOrNull()
                    val k = parts[1].toDoubleOrNull()
                    val t = parts[2].toLongOrNull()
                    // An address can contain colons, so everything after the third part is joined
                    // back together.
                    val addr = parts.drop(3).joinToString(":")
                    if (p != null && k != null && t != null) {
                        sharedRates.add(RateEntry(p, k, t, addr))
                    }
                }
            }
        }
        ratesLoaded = true
    }

    fun addRate(context: Context, price: Long, distance: Double = 0.0, packageName: String = "", addr: String = "") {
        if (price <= 0) return
        // A positive distance below 1.0 is rejected, while 0.0 is accepted as meaning no distance.
        if (distance > 0.0 && distance < 1.0) return

        loadRates(context)
        val now = System.currentTimeMillis()

        // If the same address was recorded within the last 30 seconds, that entry is moved to the
        // end with the new price and distance instead of being added again.
        val isSame = if (addr.isNotEmpty()) {
            val idx = sharedRates.indexOfLast { it.address == addr && (now - it.timestamp < 30000L) }
            if (idx != -1) {
                sharedRates.removeAt(idx)
                sharedRates.add(RateEntry(price, distance, now, addr)) // ✅ آپدیت فاصله سفر قبلی
                true
            } else false
        } else false

        if (!isSame) {
            // With no address, a repeat of the last price replaces the last entry rather than
            // adding a duplicate.
            val isFine = if (addr.isEmpty()) {
                sharedRates.isNotEmpty() && sharedRates.last().price == price
            } else false

            if (isFine) {
                sharedRates[sharedRates.size - 1] = RateEntry(price, distance, now, "")
            } else {
                sharedRates.add(RateEntry(price, distance, now, addr))
            }
        }
        // Keeps only the 20 newest entries. Both timers are reset, so decay waits a further 30
        // seconds.
        while (sharedRates.size > 20) sharedRates.removeAt(0)
        saveRates(context)
        lastTripSeenTime = now
        lastDecayTime = now
    }

    fun checkTimeDecay(context: Context, packageName: String = "") {
        if (!isAutoMode || isTempManual) return // ✅ جلوگیری از تداخل با حالت دستی کوتاه مدت
        val now = System.currentTimeMillis()

        // Don't decay target rate if a trip is currently being watched
        if (isTripActive) {
            lastTripSeenTime = now
            lastDecayTime = now
            return
        }

        // Decay needs a trip to have been seen at least once, then 30 seconds with no trip and 30
        // seconds since the last step. Each step lowers the target by 500 until it reaches 3000;
        // for example 5000 becomes 4500 and then 4000.
        if (lastTripSeenTime > 0 && (now - lastTripSeenTime >= 30_000L) && (now - lastDecayTime >= 30_000L)) {
            if (getRatesCount() >= 20) {
                targetRate = maxOf(3000L, targetRate - 500L)
                lastDecayTime = now
            }
        }
    }

    fun resetDecay(context: Context, packageName: String = "") {
        lastTripSeenTime = System.currentTimeMillis()
        lastDecayTime = System.currentTimeMillis()
        if (isAutoMode) calculateSmartRate(context, packageName)
    }

    fun calculateSmartRate(context: Context, packageName: String = "") {
        if (isTempManual) return // ✅ جلوگیری از بازنویسی targetRate در حالت دستی
        loadRates(context)
        if (sharedRates.size >= 20) {
            // Sorts the prices and takes the third-lowest, which is the middle of the five
            // cheapest. It is rounded to the nearest 100 and clamped to 3000..20000. For example,
            // lowest prices 4100, 4230 and 4270 give 4270, which rounds to 4300.
            val rates = sharedRates.map { it.price }.sorted()
            val avg = rates.take(5)[2] / 100.0
            targetRate = maxOf(3000L, minOf(20000L, (Math.round(avg) * 100)))
        }
    }

    fun reevaluateCurrentTrip() {
        if (lastEvaluatedRate <= 0 || lastEvaluatedMinutes <= 0.0 || tripQuality == "none") return

        val tRate = targetRate
        val mMin = maxMinutes
        val missed = lastEvaluatedRate
        val dist = lastEvaluatedMinutes

        // Worked example with tRate 5000 and a trip within the minute limit: missed 4200 is blue
        // because it is at least 4000, 3500 is orange because it is at least 3000, and 2900 is
        // bad.
        var isLate = dist > mMin
        var isFine = missed >= tRate

        tripQuality = if (isLate) {
            if (isFine) "overtime_profitable" else "bad"
        } else if (isFine) {
            if (0.0 in 0.1..3.0) "golden" else "good"
        } else {
            if (missed >= tRate - 1000) "blue"
            else if (missed >= tRate - 2000) "orange"
            else "bad"
        }

        // Setting forceReparse tells the reader of that flag to treat the current screen as new
        // after the grade changes.
        forceReparse = true
    }

    fun reset() {
        // Clears the trip readings, the grade and the temporary manual flag. targetRate,
        // maxMinutes and the rate history are left as they are.
        currentPackageName = ""
        detectedPrice = ""
        detectedDuration = ""
        detectedRatePerMinute = ""
        tripQuality = "none"
        isTripActive = false
        activeTripStage = ""
        isTempManual = false
        forceSkipCurrentTrip = false
        forceReparse = false
        lastEvaluatedRate = 0L
        lastEvaluatedMinutes = 0.0
    }

    fun updateAutoRate(context: Context, settingsAuto: Boolean, status: String, packageName: String = "") {
        // Recalculates only in auto mode, either when auto is turned off in settings or when the
        // status equals this literal. The literal also ends the temporary manual mode.
        if (isAutoMode && (!settingsAuto || status == "پایان سفر")) {
            if (status == "پایان سفر") isTempManual = false
            calculateSmartRate(context, packageName)
        }
    }
    fun estimateHourlyIncome(isAuto: Boolean, liveTarget: Long, m: Double): ValuePair<Long, Long>? {
        if (isAuto) {
            val rate = targetRate.toDouble()
            if (rate <= 0.0 || m <= 0.0) return null

            // Hourly Price = Rate/Minute * Minutes/Trip * Trips/Hour
            val raw = (rate * m * (60.0 / (1.15 * m))).toLong()
            val variance = minOf((raw * 0.10).toLong(), 25000L)
            var min = Math.round((raw - variance) / 1000.0) * 1000
            var max = Math.round((raw + variance) / 1000.0) * 1000
            // This guarantees a range at least 1000 wide when rounding to the nearest thousand
            // makes the two ends equal.
            if (max <= min) max = min + 1000
            return ValuePair(min, max)
        } else {
            // The manual branch uses the caller's liveTarget in place of targetRate but otherwise
            // follows the same formula.
            val target = liveTarget
            if (target <= 0.0 || m <= 0.0) return null

            val raw = (target * m * (60.0 / (1.15 * m))).toLong()
            val variance = minOf((raw * 0.10).toLong(), 25000L)
            var min = Math.round((raw - variance) / 1000.0) * 1000
            var max = Math.round((raw + variance) / 1000.0) * 1000
            if (max <= min) max = min + 1000
            return ValuePair(min, max)
        }
    }
}
