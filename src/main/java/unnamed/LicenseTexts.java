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
        return isTrial ? "trial" : "valid";
    }

    static String plan(boolean isTrial) {
        return isTrial ? TRIAL : PAID;
    }

    /** Days left: the trial's as the server gave them, else the paid license's. */
    static String daysLeft(Context context, boolean isTrial, int trialDaysLeft) {
        return (isTrial ? trialDaysLeft : LicenseManager.INSTANCE.getPaidDaysLeft(context)) + " روز";
    }

    static String now() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }
}
