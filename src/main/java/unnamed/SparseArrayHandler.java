package unnamed;

import android.util.LongSparseArray;

/**
 * Static helpers that R8 merged into one class.
 */
public final class SparseArrayHandler {
    private SparseArrayHandler() {
    }

    public static void handle(SparseTarget target, LongSparseArray<?> values) {
        target.accept(values);
    }
}
