package com.ixmevan.smartdriver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;

import unnamed.StringSplitter;

/**
 * Trip engine backed by SmartAccessibilityService. Ready means the user has enabled it in
 * settings; live means it is currently connected.
 */
public final class AccessibilityEngineBridge implements TripEngineBridge {

    private final String engineTitle = "رصد خودکار";
    private final boolean isAutomatic = true;

    @Override
    public final String getEngineTitle() {
        return this.engineTitle;
    }

    @Override
    public final boolean isAutomatic() {
        return this.isAutomatic;
    }

    @Override
    public final boolean isEngineReady(Context context) {
        ComponentName componentName = new ComponentName(context, SmartAccessibilityService.class);
        // A colon-separated list of flattened component names. It is null when no accessibility
        // service has ever been enabled.
        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        if (string != null) {
            List list = StringSplitter.split(string, new String[]{":"});
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String enabledService = (String) it.next();
                    // the service is enabled when either its full or short component name is listed
                    if (enabledService != null && (enabledService.equalsIgnoreCase(componentName.flattenToString()) || enabledService.equalsIgnoreCase(componentName.flattenToShortString()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isEngineLive() {
        // This can be false while isEngineReady is true, e.g. the service is enabled in settings
        // but the system has not bound it yet.
        return SmartAccessibilityService.isServiceConnected;
    }

    @Override
    public final void openEngineSettings(Context context) {
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK is required because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
