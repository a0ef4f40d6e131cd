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

    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static StateHolder<Object> mutableStateOf(Object value, SnapshotMutationPolicy<?> policy) {
        return new StateHolder<>(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** Hands a result (data, or an error with its license flag) to the callback through the handler. */
    public static void postResult(Handler handler, ResultCallback callback, JSONObject data, String error, boolean flag) {
        handler.post(() -> callback.onResult(data, error, flag));
    }
}
