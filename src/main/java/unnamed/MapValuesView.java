/*
 * Presents the values of a BiMap as a collection. Size and membership queries go straight to the
 * map, and iteration walks the map's trie from its root.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends AbstractCollectionView {
   public final BiMap map;

   public MapValuesView(BiMap map) {
      this.map = map;
   }

   @Override
   public final int getSize() {
      BiMap map = this.map;
      map.getClass();
      return map.size;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   @Override
   public final Iterator iterator() {
      TrieNode root = this.map.root;
      // Eight node slots, each a MapValueNode built with 2, are created up front and handed to
      // MapIterator with the root.
      MapEntryNode[] nodes = new MapEntryNode[8];
      for (int index = 0; index < 8; index++) {
         nodes[index] = new MapValueNode(2);
      }
      return new MapIterator(root, nodes);
   }
}
