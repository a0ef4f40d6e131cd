package com.ixmevan.smartdriver;

import android.content.Context;

/**
 * Contract for a trip engine. Readiness needs a Context; liveness does not.
 */
public interface TripEngineBridge {
    String getEngineTitle();

    boolean isAutomatic();

    boolean isEngineReady(Context context);

    boolean isEngineLive();

    void openEngineSettings(Context context);
}
