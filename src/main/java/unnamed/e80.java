package unnamed;

import kotlin.collections.IntIterator;

/**
 * R8's name for an IntProgression's iterator; f tells whether a next value is left.
 */
public final class e80 extends IntIterator {
    private final IntIterator real;
    public boolean f;

    e80(IntIterator real) {
        this.real = real;
        this.f = real.hasNext();
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = real.nextInt();
        f = real.hasNext();
        return value;
    }
}
