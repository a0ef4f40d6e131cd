/*
 * A List marked RandomAccess for index-based access that also offers subListAt.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess
{
    IndexedList subListAt(int index);
}
