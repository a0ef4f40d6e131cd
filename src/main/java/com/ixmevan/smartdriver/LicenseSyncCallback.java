package com.ixmevan.smartdriver;

import android.content.Context;

import unnamed.StateHolder;
import unnamed.SyncSuccessRunnable;
import unnamed.SyncFailureRunnable;
import unnamed.UiRunnable;

/**
 * Unlike most callbacks, failure here still posts a runnable that updates several holders.
 * Info-required touches promptState and inboxState.
 */
public final class LicenseSyncCallback implements LicenseManager.LicenseCallback {
    public final MainActivity activity;
    public final Context context;
    public final StateHolder appState;
    public final StateHolder licenseState;
    public final StateHolder uiState;
    public final StateHolder dataState;
    public final StateHolder syncState;
    public final StateHolder retryState;
    public final StateHolder inboxState;
    public final StateHolder promptState;

    public LicenseSyncCallback(MainActivity activity, Context context, StateHolder appState, StateHolder licenseState, StateHolder uiState, StateHolder dataState, StateHolder syncState, StateHolder retryState, StateHolder inboxState, StateHolder promptState) {
        this.activity = activity;
        this.context = context;
        this.appState = appState;
        this.licenseState = licenseState;
        this.uiState = uiState;
        this.dataState = dataState;
        this.syncState = syncState;
        this.retryState = retryState;
        this.inboxState = inboxState;
        this.promptState = promptState;
    }

    @Override
    public void onInfoRequired() {
        // UiRunnable is also built by PreferencesLicenseCallback with other arguments and a final
        // int of 2; this one passes 1.
        activity.runOnUiThread(new UiRunnable(appState, promptState, inboxState, 1));
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        activity.runOnUiThread(new SyncSuccessRunnable(isExpired, daysLeft, context, appState, licenseState, uiState, dataState, syncState, retryState, inboxState));
    }

    @Override
    public void onFailure(String error) {
        // The error text is not passed on.
        activity.runOnUiThread(new SyncFailureRunnable(context, appState, licenseState, uiState, dataState, inboxState));
    }
}
