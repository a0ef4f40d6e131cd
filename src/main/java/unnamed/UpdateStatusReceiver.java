/*
 * Handles PackageInstaller status broadcasts. A missing status extra is read as a failure; pending
 * user action launches the system confirmation intent, success sets DownloadHolder.finished, and
 * every other status sets DownloadHolder.canceled.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

/**
 * Receives the PackageInstaller session's status: asks the user to confirm when the installer
 * needs it, and records success or failure in DownloadHolder for SessionMonitor.
 */
public final class UpdateStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                // Needed because the receiver's context is not an activity, and starting an
                // activity from such a context requires a new task.
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(confirm);
            }
        } else if (status == PackageInstaller.STATUS_SUCCESS) {
            DownloadHolder.finished = true;
        } else {
            DownloadHolder.canceled = true;
        }
    }
}
