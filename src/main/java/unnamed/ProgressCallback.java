/*
 * Splits a download's outcomes into separate methods, so an implementation handles progress, the
 * rejection message, the ready File and the exception each in its own method.
 */
package unnamed;

import java.io.File;

/**
 * Reports an update download on the main thread: whole-percent progress, a rejected file, the
 * valid file, or a failure.
 */
public interface ProgressCallback {
    void invoke(int percent);

    void onError(String message);

    void onReady(File file);

    void onFailure(Exception error);
}
