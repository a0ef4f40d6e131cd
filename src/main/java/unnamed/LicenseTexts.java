/*
 * Static helpers that turn a license answer into display strings and write them into four
 * StateHolders. Status and plan depend only on the trial flag. Days left come from the server for
 * a trial and from LicenseManager for a paid license. The check time is formatted from the clock
 * at the moment show runs.
 */
package unnamed;

import android.content.Context;

import com.ixmevan.smartdriver.LicenseManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The texts the license runnables show, shared by all of them.
 */
final class LicenseTexts {
    static final String INFO_REQUIRED = "برای شروع دوره تست، نام و شماره تلفن را وارد کنید.";
    static final String CHECK_FAILED = "بررسی آنلاین لایسنس انجام نشد.";
    static final String TRIAL = "دوره تست";
    static final String PAID = "لایسنس";

    private LicenseTexts() {
    }

    static String status(boolean isTrial) {
        // Returns a fixed machine-style word rather than a localized one: "trial" or "valid".
        return isTrial ? "trial" : "valid";
    }

    static String plan(boolean isTrial) {
        return isTrial ? TRIAL : PAID;
    }

    /** Days left: the trial's as the server gave them, else the paid license's. */
    static String daysLeft(Context context, boolean isTrial, int trialDaysLeft) {
        // For a trial, 5 gives "5" followed by the day suffix. For a paid license the
        // trialDaysLeft argument is ignored and the count is read from LicenseManager for this
        // context.
        return (isTrial ? trialDaysLeft : LicenseManager.INSTANCE.getPaidDaysLeft(context)) + " روز";
    }

    /** A license answer's status, check time, days left and plan, on their displays. */
    static void show(Context context, boolean isTrial, int daysLeft, StateHolder status, StateHolder lastCheck, StateHolder expiry,
            StateHolder plan) {
        status.setValue(status(isTrial));
        lastCheck.setValue(now());
        expiry.setValue(daysLeft(context, isTrial, daysLeft));
        plan.setValue(plan(isTrial));
    }

    static String now() {
        // 24-hour hours and minutes, so five past two in the afternoon gives "14:05". Locale.US
        // fixes the digits, so they don't follow the device's locale.
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }
}
