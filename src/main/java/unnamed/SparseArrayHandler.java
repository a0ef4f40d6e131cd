/*
 * Forwards the response array to the target unchanged, without copying or filtering it.
 */
package unnamed;

import android.util.LongSparseArray;

/**
 * Hands translation responses to their target (BackgroundTask kind 0).
 */
public final class SparseArrayHandler {
    private SparseArrayHandler() {
    }

    public static void handle(SparseTarget target, LongSparseArray<?> responses) {
        target.onTranslationResponses(responses);
    }
}
