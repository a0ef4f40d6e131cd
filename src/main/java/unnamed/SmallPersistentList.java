/*
 * Immutable list held in one array. Each change builds a new instance from a copy, so earlier
 * lists stay unchanged. insertAt and append keep the array at 32 elements or fewer, and growth
 * past 32 moves to TrieBackedList, whose first 32 elements become its head and whose overflow
 * starts a 32-slot tail. appendAll goes through the builder when the combined size exceeds 32.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallPersistentList extends PersistentListBase {
    /**
     * Shared empty instance, returned whenever filtering or removal leaves nothing.
     */
    public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
    public final Object[] elements;

    public SmallPersistentList(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentListBase insertAt(int i, Object obj) {
        Object[] objArr = this.elements;
        // i may equal the size, which means adding at the end.
        IndexChecks.checkPositionIndex(i, objArr.length);
        if (i == objArr.length) {
            return append(obj);
        }
        // Below 32 elements, the new array holds the elements before i, then obj, then the old
        // elements from i onward, shifted one place right.
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            ArrayOps.copyIntoDefaults(objArr, objArr2, 0, i, 6);
            ArrayOps.copyInto(objArr, objArr2, i + 1, i, objArr.length);
            objArr2[i] = obj;
            return new SmallPersistentList(objArr2);
        }
        // At 32 elements: old elements i to 30 shift right inside a copy, obj goes to i, and the
        // old last element moves to slot 0 of a new tail. For example, inserting at 5 moves old 5
        // to 30 to 6 to 31 and gives size 33.
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        ArrayOps.copyInto(objArr, objArrCopyOf, i + 1, i, objArr.length - 1);
        objArrCopyOf[i] = obj;
        Object obj2 = objArr[31];
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj2;
        return new TrieBackedList(objArrCopyOf, objArr3, objArr.length + 1, 0);
    }

    @Override
    public final Object get(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        return objArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayOps.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        // null is matched by identity, other values by equals. The scan runs from the end, so the
        // highest matching index is returned, or -1 if none matches.
        if (obj == null) {
            for (int length = objArr.length - 1; -1 < length; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
        } else {
            for (int length2 = objArr.length - 1; -1 < length2; length2--) {
                if (obj.equals(objArr[length2])) {
                    return length2;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        // i may equal the size, for a cursor placed after the last element.
        IndexChecks.checkPositionIndex(i, objArr.length);
        return new ArrayListCursor(objArr, i, objArr.length);
    }

    @Override
    public final PersistentListBase append(Object obj) {
        Object[] objArr = this.elements;
        // With 31 elements, the list grows to 32 and stays small. At 32, this array becomes the
        // full head and obj opens a 32-slot tail, giving size 33.
        if (objArr.length < 32) {
            Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length + 1);
            objArrCopyOf[objArr.length] = obj;
            return new SmallPersistentList(objArrCopyOf);
        }
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new TrieBackedList(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase appendAll(Collection collection) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // A combined size of 32 or less stays in one array, with the new elements after the old
        // ones in iteration order.
        if (collection.size() + length <= 32) {
            int length2 = objArr.length;
            Object[] objArrCopyOf = Arrays.copyOf(objArr, collection.size() + length2);
            int length3 = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                objArrCopyOf[length3] = it.next();
                length3++;
            }
            return new SmallPersistentList(objArrCopyOf);
        }
        ArrayListBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    @Override
    public final PersistentListBase setAt(int i, Object obj) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        // Only the copy is changed, so this list keeps its old value at i.
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        objArrCopyOf[i] = obj;
        return new SmallPersistentList(objArrCopyOf);
    }

    @Override
    public final PersistentListBase filter(UnaryFunction predicate) {
        Object[] objArr = this.elements;
        Object[] objArr2 = objArr;
        int length = objArr.length;
        int length2 = objArr.length;
        boolean z = false;
        // elements matching the predicate are dropped; the array is copied on the first match
        for (int i2 = 0; i2 < length2; i2++) {
            Object obj = objArr[i2];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!z) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    z = true;
                    // length becomes the write position at the first match; it starts at the array
                    // length, so if nothing matches, this list is returned. For [a,b,c,d] with b
                    // and d matching, c is written at index 1 and the result is [a,c].
                    length = i2;
                }
            } else if (z) {
                objArr2[length] = obj;
                length++;
            }
        }
        if (length == objArr.length) {
            return this;
        }
        return length == 0 ? EMPTY : new SmallPersistentList(ArrayOps.copyOfRange(objArr2, 0, length));
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        // Removing the only element returns the shared EMPTY instance.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length - 1);
        // Elements after i move one place left into the shorter copy.
        ArrayOps.copyInto(objArr, objArrCopyOf, i, i + 1, objArr.length);
        return new SmallPersistentList(objArrCopyOf);
    }

    @Override
    public final ArrayListBuilder builder() {
        // The builder starts from this list and its array.
        return new ArrayListBuilder(this, null, this.elements, 0);
    }
}
