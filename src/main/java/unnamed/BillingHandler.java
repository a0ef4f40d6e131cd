package unnamed;

import android.content.SharedPreferences;

import com.ixmevan.smartdriver.BillingLicenseCallback;
import com.ixmevan.smartdriver.LicenseManager;
import com.ixmevan.smartdriver.MainActivity;
import com.ixmevan.smartdriver.Plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import standin.bazaar.BazaarBilling;

/**
 * MainActivity's billing: the Cafe Bazaar purchase of a plan, whose token the server must accept
 * (BillingLicenseCallback), and, as a function, the step that takes a license answer on: the
 * app is entered once the license is valid, with the plan and days the answer stored.
 */
public final class BillingHandler implements Function0 {
    public final MainActivity activity;
    public final StateHolder licensed;
    public final StateHolder plan;
    public final StateHolder expiry;
    public final StateHolder purchaseMessage;

    public BillingHandler(MainActivity activity, StateHolder licensed, StateHolder plan, StateHolder expiry, StateHolder purchaseMessage) {
        this.activity = activity;
        this.licensed = licensed;
        this.plan = plan;
        this.expiry = expiry;
        this.purchaseMessage = purchaseMessage;
    }

    @Override
    public final Object invoke() {
        SharedPreferences prefs = activity.getSharedPreferences("smart_driver_prefs", 0);
        if (prefs.contains("trial_days_left_ui")) {
            boolean isTrial = prefs.getBoolean("is_trial_ui", false);
            plan.setValue(LicenseTexts.plan(isTrial));
            expiry.setValue(LicenseTexts.daysLeft(activity, isTrial, prefs.getInt("trial_days_left_ui", 0)));
        }
        if (LicenseManager.INSTANCE.isLicenseValid(activity)) {
            licensed.setValue(true);
        }
        return Unit.INSTANCE;
    }

    /** Buys the plan through Cafe Bazaar; a paid purchase is sent to the server to license the app. */
    public final void purchase(Plan chosen) {
        String token = BazaarBilling.purchase(activity, chosen.getId());
        if (token == null) {
            purchaseMessage.setValue("پرداخت انجام نشد؛ خرید «" + chosen.getTitle() + "» تکمیل نشد.");
            return;
        }
        purchaseMessage.setValue("در حال ثبت خرید...");
        LicenseManager manager = LicenseManager.INSTANCE;
        String key = manager.getLicenseKey(activity);
        String name = manager.getDriverName(activity);
        String phone = manager.getDriverPhone(activity);
        LicenseManager.LicenseCallback registration = new BillingLicenseCallback(activity, this, licensed, plan, expiry, purchaseMessage);
        manager.checkActivationOnline(activity, key.isEmpty() ? null : key, name.isEmpty() ? null : name,
                phone.isEmpty() ? null : phone, null, token, new LicenseManager.LicenseCallback() {
                    @Override
                    public void onSuccess(String message, boolean isTrialSuccess, int daysLeft) {
                        registration.onSuccess(message, isTrialSuccess, daysLeft);
                    }

                    // A refused registration leaves no waiting text behind.
                    @Override
                    public void onFailure(String message) {
                        activity.runOnUiThread(() -> purchaseMessage.setValue(null));
                        registration.onFailure(message);
                    }

                    @Override
                    public void onInfoRequired() {
                        activity.runOnUiThread(() -> purchaseMessage.setValue(null));
                        registration.onInfoRequired();
                    }
                });
    }
}
