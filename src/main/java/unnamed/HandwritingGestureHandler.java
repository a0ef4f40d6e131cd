/*
 * Routes handwriting gestures from the input method to the shared HandwritingDispatcher, or
 * answers directly when no input session exists.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    /**
     * Performs the gesture and reports its int result code; with no session the gesture is skipped
     * and code 3 is reported. A null consumer means no report, though the gesture still runs. With
     * an executor, the consumer is called through a ConsumerTask on that executor; otherwise it is
     * called synchronously on the calling thread.
     */
    public final void performHandwritingGesture(InputSession inputSession, TextState textState, HandwritingGesture handwritingGesture, GestureListener gestureListener, Executor executor, IntConsumer intConsumer, Function1 function1) {
        int result;
        if (inputSession != null) {
            result = HandwritingDispatcher.INSTANCE.perform(inputSession, handwritingGesture, textState, gestureListener, function1);
        } else {
            result = 3;
        }
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new ConsumerTask(result, 0, intConsumer));
        } else {
            intConsumer.accept(result);
        }
    }

    /**
     * Returns the dispatcher's preview answer, or false when there is no session.
     */
    public final boolean previewHandwritingGesture(InputSession inputSession, TextState textState, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (inputSession != null) {
            return HandwritingDispatcher.INSTANCE.preview(inputSession, previewableHandwritingGesture, textState, cancellationSignal);
        }
        return false;
    }
}
