package com.ixmevan.smartdriver;

import android.content.SharedPreferences;

import unnamed.StateHolder;
import unnamed.UiRunnable;

/**
 * Only success has any effect, and the message, expiry and days left are not passed to the
 * runnable.
 */
public final class PreferencesLicenseCallback implements LicenseManager.LicenseCallback {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final StateHolder appState;

    public PreferencesLicenseCallback(MainActivity activity, SharedPreferences preferences, StateHolder appState) {
        this.activity = activity;
        this.preferences = preferences;
        this.appState = appState;
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        this.activity.runOnUiThread(new UiRunnable(activity, preferences, appState, 2));
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onInfoRequired() {
    }
}
