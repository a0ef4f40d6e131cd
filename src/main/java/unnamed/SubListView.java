/*
 * Exposes a range of a backing list as a mutable List, shifting each index by offset and adjusting
 * end on every insertion or removal made through the view. Searches scan source indices offset
 * through end minus one with ComposeEquality and report positions relative to offset. Iterators
 * come from SubListIterator, and subList nests a further view whose edits route through this one.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableList;

// Live view of the source list's elements in the range [offset, end).
public final class SubListView implements List, KMutableList {
    /**
     * Typed Object and cast to List at each use.
     */
    public final Object source;
    public final int offset;
    /**
     * Exclusive end in source indices, kept in step by every add and remove made here.
     */
    public int end;

    public SubListView(List source, int offset, int end) {
        this.source = source;
        this.offset = offset;
        this.end = end;
    }

    public Object[] toArray(Object[] array) {
        return CollectionUtils.toArray(this, array);
    }

    public ListIterator listIterator(int index) {
        return (ListIterator)(new SubListIterator(index, this));
    }

    public boolean add(Object element) {
        List list = (List)this.source;
        // Post-increment inserts at the old end; with offset 2 and end 5 it inserts at source
        // index 5 and end becomes 6.
        int index = this.end++;
        list.add(index, element);
        return true;
    }

    public boolean addAll(Collection elements) {
        List list = (List)this.source;
        int index = this.end;
        list.addAll(index, elements);
        // Returns true only for a non-empty collection.
        this.end += elements.size();
        return elements.size() > 0;
    }

    public Object remove(int index) {
        // The index is checked against the view's size before shifting; with offset 3, view index
        // 1 removes source index 4.
        IndexChecks.checkIndex(index, (List)this);
        List list = (List)this.source;
        int start = this.offset;
        Object removed = list.remove(index + start);
        --this.end;
        return removed;
    }

    public void add(int index, Object element) {
        List list = (List)this.source;
        int start = this.offset;
        list.add(index + start, element);
        ++this.end;
    }

    public boolean addAll(int index, Collection elements) {
        List list = (List)this.source;
        int start = this.offset;
        list.addAll(index + start, elements);
        this.end += elements.size();
        return elements.size() > 0;
    }

    public void clear() {
        int start;
        // Deletes backward so pending indices don't shift; offset 2, end 5 removes 4, 3, then 2,
        // and an empty view removes nothing.
        for(int index = this.end - 1; index >= (start = this.offset); --index) {
            ((List)this.source).remove(index);
            if (index == start) {
                break;
            }
        }

        this.end = this.offset;
    }

    public boolean contains(Object element) {
        int last = this.end;
        for(int index = this.offset; index < last; ++index) {
            if (ComposeEquality.areEqual(((List)this.source).get(index), element)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops at the first element not contained; an empty collection yields true.
     */
    public boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
        } while(this.contains(element));

        return false;
    }

    public Object get(int index) {
        IndexChecks.checkIndex(index, (List)this);
        return ((List)this.source).get(index + this.offset);
    }

    public int size() {
        // Offset 2 and end 5 give 3.
        return this.end - this.offset;
    }

    public int indexOf(Object element) {
        int last = this.end;
        int start = this.offset;

        for(int index = start; index < last; ++index) {
            if (ComposeEquality.areEqual(((List)this.source).get(index), element)) {
                // A match at source index 4 with offset 2 returns 2.
                return index - start;
            }
        }

        return -1;
    }

    public boolean isEmpty() {
        return this.end == this.offset;
    }

    public Iterator iterator() {
        return (Iterator)(new SubListIterator(0, this));
    }

    public int lastIndexOf(Object element) {
        int index = this.end - 1;
        int start = this.offset;
        // Scans backward from end minus one, so the last match wins; an empty view returns -1.
        if (start <= index) {
            while(!ComposeEquality.areEqual(((List)this.source).get(index), element)) {
                if (index == start) {
                    return -1;
                }

                --index;
            }

            return index - start;
        } else {
            return -1;
        }
    }

    public ListIterator listIterator() {
        return (ListIterator)(new SubListIterator(0, this));
    }

    public boolean remove(Object element) {
        int last = this.end;
        int start = this.offset;
        if (start < last) {
            int index = start;

            // Only the first matching element is removed.
            while(!ComposeEquality.areEqual(((List)this.source).get(index), element)) {
                ++index;
                if (index >= last) {
                    return false;
                }
            }

            ((List)this.source).remove(index);
            --this.end;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes one occurrence per element of the collection, so a value held twice in the view
     * loses one copy per mention; the result compares end before and after.
     */
    public boolean removeAll(Collection elements) {
        int oldEnd = this.end;
        Iterator iterator = elements.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            this.remove(element);
        }

        return oldEnd != this.end;
    }

    public boolean retainAll(Collection elements) {
        int oldEnd = this.end;
        int index = oldEnd - 1;
        int start = this.offset;
        if (start <= index) {
            while(true) {
                // Membership uses the collection's own contains; walking backward keeps unvisited
                // indices stable after a removal.
                if (!elements.contains(((List)this.source).get(index))) {
                    ((List)this.source).remove(index);
                    --this.end;
                }

                if (index == start) {
                    break;
                }

                --index;
            }
        }

        return oldEnd != this.end;
    }

    public Object set(int index, Object element) {
        IndexChecks.checkIndex(index, (List)this);
        return ((List)this.source).set(index + this.offset, element);
    }

    public List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(this, fromIndex, toIndex);
        // Offsets compose: subList(1, 3) of a view at offset 2 reads source indices 3 and 4.
        return (List)(new SubListView((List)this, fromIndex, toIndex));
    }

    public Object[] toArray() {
        return CollectionUtils.toArray(this);
    }
}
