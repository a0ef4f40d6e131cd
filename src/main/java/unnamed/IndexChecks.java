/*
 * Argument checks that throw before a list is accessed: checkIndex needs 0 <= index < size, and
 * checkRange needs 0 <= fromIndex <= toIndex <= size.
 */
package unnamed;

import java.util.List;

/**
 * Static helpers that R8 merged into one class: the index checks of Compose's MutableVector lists.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkIndex(int index, List list) {
        int size = list.size();
        // With 3 elements, index 2 passes and index 3 throws; on an empty list every index throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Order is checked first, so fromIndex 5 with toIndex 2 reports the order error even if
        // both are also out of range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        // toIndex may equal the size, so the empty range (2, 2) on a two-element list passes.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }
}
