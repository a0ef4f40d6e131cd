/*
 * Executor that defers each task to a display frame by wrapping it in a FrameCallbackRunner and
 * posting that wrapper to the given Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        FrameCallbackRunner callback = new FrameCallbackRunner(runnable, 1);
        // Frame callbacks fire once, on the thread whose Looper owns this Choreographer, not on
        // the caller's thread.
        this.choreographer.postFrameCallback(callback);
    }
}
