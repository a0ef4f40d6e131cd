package unnamed;

import kotlin.ranges.IntProgression;

/**
 * R8's name for an IntProgression (first..last by step).
 */
public final class f80 {
    public final IntProgression progression;

    public f80(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public e80 iterator() {
        return new e80(progression.iterator());
    }
}
