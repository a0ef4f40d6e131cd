/*
 * A one-method callback; SparseArrayHandler.handle is the call that reaches it.
 */
package unnamed;

import android.util.LongSparseArray;

/**
 * Receives the translations of a view's virtual children (Compose's content-capture manager);
 * BackgroundTask kind 0 hands them over on the main thread.
 */
public interface SparseTarget {
    void onTranslationResponses(LongSparseArray<?> responses);
}
