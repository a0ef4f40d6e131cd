package com.ixmevan.smartdriver;

import unnamed.BillingHandler;
import unnamed.LicenseExpiredNotifier;
import unnamed.BillingSuccessRunnable;
import unnamed.StateHolder;

/**
 * License callback for the billing flow; every outcome hops to the UI thread. The message string
 * is ignored on success.
 */
public final class BillingLicenseCallback implements LicenseManager.LicenseCallback {
    public final MainActivity activity;
    public final BillingHandler billing;
    public final StateHolder appState;
    public final StateHolder licenseState;
    public final StateHolder uiState;
    public final StateHolder dataState;

    public BillingLicenseCallback(MainActivity activity, BillingHandler billing, StateHolder appState, StateHolder licenseState, StateHolder uiState, StateHolder dataState) {
        this.activity = activity;
        this.billing = billing;
        this.appState = appState;
        this.licenseState = licenseState;
        this.uiState = uiState;
        this.dataState = dataState;
    }

    @Override
    public void onInfoRequired() {
        // Info-required and failure share LicenseExpiredNotifier. The two are told apart only by
        // the final int, 1 here and 0 in onFailure.
        this.activity.runOnUiThread(new LicenseExpiredNotifier(activity, appState, 1));
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        this.activity.runOnUiThread(new BillingSuccessRunnable(isExpired, daysLeft, activity, billing, appState, licenseState, uiState, dataState));
    }

    @Override
    public void onFailure(String error) {
        this.activity.runOnUiThread(new LicenseExpiredNotifier(activity, appState, 0));
    }
}
