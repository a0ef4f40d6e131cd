package unnamed;

import com.ixmevan.smartdriver.MainActivity;

/**
 * The server took the Cafe Bazaar purchase: the app is licensed with the plan and days it
 * answered, the purchase note is cleared and billing takes the new license state on.
 */
public final class BillingSuccessRunnable implements Runnable {
    public final boolean isTrial;
    public final int daysLeft;
    public final MainActivity activity;
    public final BillingHandler billing;
    public final StateHolder licensed;
    public final StateHolder plan;
    public final StateHolder expiry;
    public final StateHolder purchaseMessage;

    public BillingSuccessRunnable(boolean isTrial, int daysLeft, MainActivity activity, BillingHandler billing, StateHolder licensed,
            StateHolder plan, StateHolder expiry, StateHolder purchaseMessage) {
        this.isTrial = isTrial;
        this.daysLeft = daysLeft;
        this.activity = activity;
        this.billing = billing;
        this.licensed = licensed;
        this.plan = plan;
        this.expiry = expiry;
        this.purchaseMessage = purchaseMessage;
    }

    @Override
    public final void run() {
        licensed.setValue(true);
        plan.setValue(LicenseTexts.plan(isTrial));
        expiry.setValue(LicenseTexts.daysLeft(activity, isTrial, daysLeft));
        purchaseMessage.setValue(null);
        billing.invoke();
    }
}
