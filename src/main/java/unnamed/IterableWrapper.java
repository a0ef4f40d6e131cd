package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    // kind 0 wraps an iterator, any other kind iterates the lines of a char sequence
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The same iterator is returned on every call, so this kind can be traversed only
                // once.
                return (Iterator) this.source;
            default:
                return StringsKt.lineSequence((CharSequence) this.source).iterator();
        }
    }
}
