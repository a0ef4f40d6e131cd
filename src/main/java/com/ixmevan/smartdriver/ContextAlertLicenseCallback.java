package com.ixmevan.smartdriver;

import android.app.Activity;
import android.content.Context;

import unnamed.InfoRequiredRunnable;
import unnamed.BillingHandler;
import unnamed.FailureRunnable;
import unnamed.StateHolder;
import unnamed.BaseActivity;
import unnamed.LicenseInfoRunnable;

/**
 * Passes inboxState where the sibling callbacks pass licenseState. The final int is 3 for
 * info-required and failure, 2 for success.
 */
public final class ContextAlertLicenseCallback implements LicenseManager.LicenseCallback {
    public final Context context;
    public final BillingHandler billing;
    public final StateHolder appState;
    public final StateHolder inboxState;

    public ContextAlertLicenseCallback(Context context, BillingHandler billing, StateHolder appState, StateHolder inboxState) {
        this.context = context;
        this.billing = billing;
        this.appState = appState;
        this.inboxState = inboxState;
    }

    @Override
    public void onInfoRequired() {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new InfoRequiredRunnable(appState, inboxState, 3));
        }
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new LicenseInfoRunnable(message, billing, appState, inboxState, 2));
        }
    }

    @Override
    public void onFailure(String error) {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new FailureRunnable(error, appState, inboxState, 3));
        }
    }
}
