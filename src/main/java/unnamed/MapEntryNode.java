/*
 * Base iterator state over an Object[] buffer. It starts on MapNode.EMPTY's buffer, reset rebinds
 * buffer, size and cursor, hasNext holds while index is below size, and remove always throws;
 * subclasses supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class MapEntryNode implements Iterator, ReadOnlyMarker {
    public Object[] items;
    public int size;
    public int index;

    public MapEntryNode() {
        MapNode empty = MapNode.EMPTY;
        this.items = empty.buffer;
    }

    public final void reset(Object[] items, int size, int index) {
        this.items = items;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
