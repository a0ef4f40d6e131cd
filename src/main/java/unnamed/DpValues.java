/*
 * Static pass-throughs: sp turns an int or double into a packed long TextUnit through
 * TextUnitKt.getSp, mutableStateOf builds a StateHolder with the given policy, and postResult
 * wraps a result in a PostedResult that the handler later runs, which calls the callback's
 * onResult with the same data, error and flag.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.TextUnitKt;

import org.json.JSONObject;

/**
 * Static helpers that R8 merged into one class: text sizes in sp (packed TextUnit values), state
 * creation, and the hand-over of a request's result to the main thread.
 */
public final class DpValues {
    private DpValues() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static StateHolder<Object> mutableStateOf(Object value, SnapshotMutationPolicy<?> policy) {
        // The cast is unchecked, so the policy is stored as a policy over Object whatever value
        // type it was built for.
        return new StateHolder<>(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** Hands a result (data, or an error with its license flag) to the callback through the handler. */
    public static void postResult(Handler handler, ResultCallback callback, JSONObject data, String error, boolean flag) {
        // Handler.post queues the runnable, so onResult runs later on the handler's looper thread,
        // not on the caller's thread.
        handler.post(new PostedResult(callback, data, error, flag));
    }

    /** A request's result on its way to its callback. */
    public static final class PostedResult implements Runnable {
        /**
         * The fields are final and set once, so each posted runnable carries fixed references to
         * its data, error and flag.
         */
        public final ResultCallback callback;
        public final JSONObject data;
        public final String error;
        public final boolean flag;

        PostedResult(ResultCallback callback, JSONObject data, String error, boolean flag) {
            this.callback = callback;
            this.data = data;
            this.error = error;
            this.flag = flag;
        }

        @Override
        public void run() {
            callback.onResult(data, error, flag);
        }
    }
}
