package com.ixmevan.smartdriver;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.BillingHandler;
import unnamed.StateHolder;
import unnamed.BaseActivity;
import unnamed.BackgroundTask;
import unnamed.DialogRunnable;

/**
 * Results reach the UI only when context is a BaseActivity. With any other context, every outcome
 * is silently dropped.
 */
public final class ActivityLicenseCallback implements LicenseManager.LicenseCallback {
    public final Context context;
    public final SharedPreferences preferences;
    public final BillingHandler billing;
    public final StateHolder appState;

    public ActivityLicenseCallback(Context context, SharedPreferences preferences, BillingHandler billing, StateHolder appState) {
        this.context = context;
        this.preferences = preferences;
        this.billing = billing;
        this.appState = appState;
    }

    @Override
    public void onInfoRequired() {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            // Uses the same DialogRunnable as onFailure, distinguished only by the final int: 1
            // here, 0 there.
            activity.runOnUiThread(new DialogRunnable(preferences, appState, 1));

        }
    }

    @Override
    public void onSuccess(String message, boolean isExpired, int daysLeft) {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            // Success schedules a BackgroundTask on the UI thread, not a DialogRunnable like the
            // other two outcomes.
            activity.runOnUiThread((new BackgroundTask(preferences, 4, billing)));
        }
    }

    @Override
    public void onFailure(String error) {
        Activity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.runOnUiThread(new DialogRunnable(preferences, appState, 0));
        }
    }
}
