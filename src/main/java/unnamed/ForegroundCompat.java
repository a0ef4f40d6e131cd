/*
 * Promotes a service to the foreground with one fixed notification id and the data-sync service
 * type, through ServiceCompat.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Starts a service in the foreground with the type that API 34 requires (the manifest's dataSync).
 */
public final class ForegroundCompat {
    private static final int NOTIFICATION_ID = 1001;

    private ForegroundCompat() {
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        // The type passed must be among the types the service declares in its manifest, or newer
        // Android versions reject the call.
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
