package unnamed;

import android.util.LongSparseArray;

/**
 * Receives a LongSparseArray that a main-thread hop carries (library code R8 merged into
 * BackgroundTask's kind 0).
 */
public interface SparseTarget {
    void accept(LongSparseArray<?> values);
}
