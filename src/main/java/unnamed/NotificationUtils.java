/*
 * Static wrappers that read the notifications-enabled flag and the importance value from a
 * NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class NotificationUtils {
   public static boolean isNotificationsEnabled(NotificationManager nm) {
      return nm.areNotificationsEnabled();
   }

   public static int getNotificationImportance(NotificationManager nm) {
      return nm.getImportance();
   }
}
