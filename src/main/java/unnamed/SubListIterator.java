/*
 * Walks a list with an index cursor that sits between elements. Every step goes through the list's
 * own get, set, add and remove.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * A list iterator that works through the list's own indexed calls (SubListView's iterator).
 */
public final class SubListIterator implements ListIterator {
    public final List list;
    /**
     * next() reads at this index, and previous() first steps back.
     */
    public int index;

    public SubListIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        return this.list.get(this.index++);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        return this.list.get(--this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        // Removes the element before the cursor and steps back.
        this.list.remove(--this.index);
    }

    @Override
    public void set(Object element) {
        this.list.set(this.index, element);
    }

    @Override
    public void add(Object element) {
        // Inserts at the cursor and steps past the new element, so a following next() returns what
        // came after it.
        this.list.add(this.index++, element);
    }
}
