/*
 * Carries the data of one measure pass, such as items, offsets, sizes, spacing, placeables, scroll
 * state and visible and hidden items, and forwards every Registry call to the wrapped result. Only
 * the scroll offset, current index and scrolled flag can change after construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasureResultWrapper implements Registry {
   /**
    * Typed Object, but both constructors assign a List.
    */
   public final Object items;
   public final int startOffset;
   public final int endOffset;
   public final int mainAxisSize;
   public final Orientation orientation;
   public final int crossAxisSize;
   public final int spacing;
   public final PlaceableList startPlaceables;
   public final PlaceableList endPlaceables;
   public float scrollOffset;
   public int currentIndex;
   public boolean wasScrolled;
   public final ComposableSingletons layoutDirection;
   public final boolean reverseLayout;
   public final List visibleItems;
   public final List hiddenItems;
   public final Registry result;

   public MeasureResultWrapper(int startOffset, int endOffset, int mainAxisSize, int crossAxisSize, int spacing, ComposableSingletons layoutDirection, Registry result) {
      // Builds an empty result: empty item, visible and hidden lists, no placeables, zero scroll
      // offset and index, not scrolled and not reversed.
      this(EmptyList.INSTANCE, startOffset, endOffset, mainAxisSize, crossAxisSize, spacing, (PlaceableList)null, (PlaceableList)null, 0.0F, 0, false, layoutDirection, result, false, EmptyList.INSTANCE, EmptyList.INSTANCE);
   }

   public MeasureResultWrapper(List items, int startOffset, int endOffset, int mainAxisSize, int crossAxisSize, int spacing, PlaceableList startPlaceables, PlaceableList endPlaceables, float scrollOffset, int currentIndex, boolean wasScrolled, ComposableSingletons layoutDirection, Registry result, boolean reverseLayout, List visibleItems, List hiddenItems) {
      super();
      this.items = items;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.mainAxisSize = mainAxisSize;
      // Orientation is always Horizontal; no constructor takes it as an argument.
      this.orientation = Orientation.Horizontal;
      this.crossAxisSize = crossAxisSize;
      this.spacing = spacing;
      this.startPlaceables = startPlaceables;
      this.endPlaceables = endPlaceables;
      this.scrollOffset = scrollOffset;
      this.currentIndex = currentIndex;
      this.wasScrolled = wasScrolled;
      this.layoutDirection = layoutDirection;
      this.reverseLayout = reverseLayout;
      this.visibleItems = visibleItems;
      this.hiddenItems = hiddenItems;
      this.result = result;
   }

   /**
    * Only the wrapped result is reset; this object's own fields stay as they are.
    */
   public void reset() {
      this.result.reset();
   }

   public Map getEntries() {
      return this.result.getEntries();
   }

   public Function1 getFallback() {
      return this.result.getFallback();
   }

   public int getFirstIndex() {
      return this.result.getFirstIndex();
   }

   public final long getLayoutSize() {
      // Passes the last index first and the first index second; how they share the long is up to
      // SizeUtils.packSize.
      return SizeUtils.packSize(this.result.getLastIndex(), this.result.getFirstIndex());
   }

   public int getLastIndex() {
      return this.result.getLastIndex();
   }
}
