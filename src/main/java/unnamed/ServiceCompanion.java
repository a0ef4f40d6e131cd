/*
 * Starts and stops FloatingService through explicit intents naming that class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ixmevan.smartdriver.FloatingService;

/**
 * FloatingService.Companion: starts and stops the foreground service.
 */
public final class ServiceCompanion {
    public void start(Context context) {
        // Android requires the service to call startForeground shortly after this call.
        context.startForegroundService(new Intent(context, FloatingService.class));
    }

    public void stop(Context context) {
        context.stopService(new Intent(context, FloatingService.class));
    }
}
