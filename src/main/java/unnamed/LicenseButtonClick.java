/*
 * A click handler that reads the key, name, phone and referral from Compose states, trims them,
 * clears the error, turns loading on and starts one online activation check through
 * LicenseManager. The chosen callback receives the context, the billing handler and the loading
 * and error states, so the answer can end loading and show its result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ixmevan.smartdriver.ContextDialogLicenseCallback;
import com.ixmevan.smartdriver.ContextPromptLicenseCallback;
import com.ixmevan.smartdriver.LicenseManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The license card's button (kind 2): starts the online activation, with the license key when
 * one is entered ("activate", ContextDialogLicenseCallback), else with name, phone and referral
 * code ("start free trial", ContextPromptLicenseCallback). Loading shows until the answer.
 */
public final class LicenseButtonClick implements Function0 {
    public final Context context;
    public final MutableState name;
    public final MutableState phone;
    public final State error;
    public final State loading;
    public final State key;
    public final MutableState referral;
    public final Function0 onStart;
    public final int kind;

    public LicenseButtonClick(Context context, MutableState name, MutableState phone, State error, State loading, State key, MutableState referral, Function0 onStart, int kind) {
        this.context = context;
        this.name = name;
        this.phone = phone;
        this.error = error;
        this.loading = loading;
        this.key = key;
        this.referral = referral;
        this.onStart = onStart;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The State fields must really be StateHolder and onStart a BillingHandler, or these casts
        // throw ClassCastException on the click.
        StateHolder loadingState = (StateHolder) this.loading;
        StateHolder errorState = (StateHolder) this.error;
        // Each value is trimmed, so input made only of spaces counts as empty in the checks below;
        // a null state value would throw here.
        String licenseKey = ((String) this.key.getValue()).trim();
        String driverName = ((String) this.name.getValue()).trim();
        String driverPhone = ((String) this.phone.getValue()).trim();
        String referralCode = ((String) this.referral.getValue()).trim();
        BillingHandler billing = (BillingHandler) this.onStart;
        // The old error is cleared and loading turned on before the check starts, so the screen
        // shows a busy state with no stale message while it waits.
        errorState.setValue("");
        loadingState.setValue(true);
        // A non-empty key takes precedence: name, phone and referral are then sent as null,
        // whatever was typed.
        if (licenseKey.length() > 0) {
            LicenseManager.INSTANCE.checkActivationOnline(this.context, licenseKey, null, null, null, null,
                    new ContextDialogLicenseCallback(this.context, billing, loadingState, errorState));
        } else {
            // Each empty field goes as null rather than as an empty string, so "  x  " is sent as
            // "x" and a blank phone as null; the fifth argument is always null on this path.
            LicenseManager.INSTANCE.checkActivationOnline(this.context, null, driverName.isEmpty() ? null : driverName,
                    driverPhone.isEmpty() ? null : driverPhone, referralCode.isEmpty() ? null : referralCode, null,
                    new ContextPromptLicenseCallback(this.context, billing, loadingState, errorState));
        }
        return Unit.INSTANCE;
    }
}
