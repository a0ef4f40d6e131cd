/*
 * Holds a ProfileInstaller diagnostics callback that drops every event, and a static forward to
 * ProfileInstaller.writeProfile, which takes such a callback as its third argument.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/**
 * Static helpers that R8 merged into one class.
 */
public final class Snapshots {
    /** Profile-writer diagnostics that report nothing. */
    public static final ProfileInstaller.DiagnosticsCallback defaultDiagnostics = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private Snapshots() {
    }

    /** Writes the app's startup profile unless one is already written (forceWrite false). */
    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWrite) {
        // This call has no forceWrite parameter, so the flag is not passed on.
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
