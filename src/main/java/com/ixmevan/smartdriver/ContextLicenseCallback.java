package com.ixmevan.smartdriver;

import android.content.Context;

import unnamed.StateHolder;
import unnamed.ContextSuccessRunnable;

/**
 * Only success reaches the UI. Info-required and failure do nothing and leave every state holder
 * unchanged. Note the constructor takes context before activity.
 */
public final class ContextLicenseCallback implements LicenseManager.LicenseCallback {
    public final MainActivity activity;
    public final Context context;
    public final StateHolder appState;
    public final StateHolder licenseState;
    public final StateHolder uiState;
    public final StateHolder dataState;
    public final StateHolder syncState;
    public final StateHolder retryState;

    public ContextLicenseCallback(Context context, MainActivity activity, StateHolder appState, StateHolder licenseState, StateHolder uiState, StateHolder dataState, StateHolder syncState, StateHolder retryState) {
        this.activity = activity;
        this.context = context;
        this.appState = appState;
        this.licenseState = licenseState;
        this.uiState = uiState;
        this.dataState = dataState;
        this.syncState = syncState;
        this.retryState = retryState;
    }

    @Override
    public void onInfoRequired() {
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        // The message is dropped; only expiry and days left are passed on.
        activity.runOnUiThread(new ContextSuccessRunnable(isExpired, daysLeft, context, appState, licenseState, uiState, dataState, syncState, retryState));
    }

    @Override
    public void onFailure(String error) {

    }
}
