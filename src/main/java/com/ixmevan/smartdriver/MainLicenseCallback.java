package com.ixmevan.smartdriver;

import android.content.Context;

import unnamed.InfoRequiredRunnable;
import unnamed.FailureRunnable;
import unnamed.SuccessRunnable;
import unnamed.StateHolder;

/**
 * Hands license results to the UI thread as runnables. Success gets all seven state holders;
 * info-required and failure get only appState and licenseState.
 */
public final class MainLicenseCallback implements LicenseManager.LicenseCallback {
    public final MainActivity activity;
    public final Context context;
    public final StateHolder appState;
    public final StateHolder licenseState;
    public final StateHolder uiState;
    public final StateHolder dataState;
    public final StateHolder syncState;
    public final StateHolder retryState;
    public final StateHolder inboxState;

    public MainLicenseCallback(MainActivity activity, Context context, StateHolder appState, StateHolder licenseState, StateHolder uiState, StateHolder dataState, StateHolder syncState, StateHolder retryState, StateHolder inboxState) {
        this.activity = activity;
        this.context = context;
        this.appState = appState;
        this.licenseState = licenseState;
        this.uiState = uiState;
        this.dataState = dataState;
        this.syncState = syncState;
        this.retryState = retryState;
        this.inboxState = inboxState;
    }

    @Override
    public void onInfoRequired() {
        // Other callbacks build the same runnable class with a different final int. This one
        // passes 0, here and in onFailure.
        this.activity.runOnUiThread(new InfoRequiredRunnable(appState, licenseState, 0));
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        this.activity.runOnUiThread(new SuccessRunnable(message, isExpired, daysLeft, context, appState, licenseState, uiState, dataState, syncState, retryState, inboxState));
    }

    @Override
    public void onFailure(String error) {
        this.activity.runOnUiThread(new FailureRunnable(error, appState, licenseState, 0));
    }
}
