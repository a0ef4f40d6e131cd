/*
 * A Choreographer frame callback that ignores the frame time and runs the wrapped task when the
 * frame fires.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Runs the task when the Choreographer's next frame comes (ChoreographerExecutor's callback).
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable task;
    public final int kind;

    public FrameCallbackRunner(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Choreographer callbacks fire once per posting, so the task runs again only if this
        // callback is posted again.
        this.task.run();
    }
}
