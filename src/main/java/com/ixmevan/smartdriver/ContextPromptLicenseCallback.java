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
 * Same shape as ContextDialogLicenseCallback, but passes 2 for info-required and failure and 1 for
 * success. Results are dropped unless context is a BaseActivity.
 */
public final class ContextPromptLicenseCallback implements LicenseManager.LicenseCallback {
    public final Context context;
    public final BillingHandler billing;
    public final StateHolder appState;
    public final StateHolder licenseState;

    public ContextPromptLicenseCallback(Context context, BillingHandler billing, StateHolder appState, StateHolder licenseState) {
        this.context = context;
        this.billing = billing;
        this.appState = appState;
        this.licenseState = licenseState;
    }

    @Override
    public void onInfoRequired() {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new InfoRequiredRunnable(appState, licenseState, 2));
        }
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new LicenseInfoRunnable(message, billing, appState, licenseState, 1));
        }
    }

    @Override
    public void onFailure(String error) {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new FailureRunnable(error, appState, licenseState, 2));

        }
    }
}
