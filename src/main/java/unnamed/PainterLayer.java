/*
 * Static helpers that place a child for a layer. Each one copies the layer's clipToBounds onto the
 * child when the child is a TrackedPlaceable, adds the child's offsetAdjustment to the requested
 * packed offset, and calls placeAt with 0 and either no layer block, a caller's block or
 * DefaultLayerBlock. The mirrored variants flip x for layers that are not Ltr and have a nonzero
 * width.
 */
package unnamed;

public abstract class PainterLayer {
   public boolean clipToBounds;

   public static final void prepareLayer(PainterLayer layer, ListSource placeable) {
      // getClass() only forces a NullPointerException when layer is null, before the child is
      // touched.
      layer.getClass();
      // Other placeables get no clipping flag. Every draw helper calls this before placeAt, so the
      // child already carries the layer's flag when it is placed.
      if(placeable instanceof TrackedPlaceable) {
         ((TrackedPlaceable)placeable).setClipToBounds(layer.clipToBounds);
      }

   }

   public static void drawAtOffset(PainterLayer layer, ListSource placeable, int x, int y) {
      layer.getClass();
      long offset = IntPacking.pack(x, y);
      prepareLayer(layer, placeable);
      placeable.placeAt(PackedOffset.plus(offset, placeable.offsetAdjustment), 0.0F, null);
   }

   public static void drawAtPackedOffset(PainterLayer layer, ListSource placeable, long offset) {
      layer.getClass();
      prepareLayer(layer, placeable);
      placeable.placeAt(PackedOffset.plus(offset, placeable.offsetAdjustment), 0.0F, null);
   }

   public static void drawMirroredAtOffset(PainterLayer layer, ListSource placeable, int x, int y) {
      long offset = IntPacking.pack(x, y);
      // Mirroring needs a known width, so a zero width or an Ltr direction places the child at (x,
      // y) unchanged.
      if(layer.getLayoutDirection() != Direction.Ltr && layer.getWidth() != 0) {
         // x is read back from the high 32 bits and y from the low 32 bits. Example: layer width
         // 100, child width 30 and x 10 give x 60, with y kept.
         long mirrored = IntPacking.pack(layer.getWidth() - placeable.width - (int)(offset >> 32), (int)(offset & 4294967295L));
         prepareLayer(layer, placeable);
         placeable.placeAt(PackedOffset.plus(mirrored, placeable.offsetAdjustment), 0.0F, null);
      } else {
         prepareLayer(layer, placeable);
         placeable.placeAt(PackedOffset.plus(offset, placeable.offsetAdjustment), 0.0F, null);
      }
   }

   public static void drawMirroredWithDefaultFilter(PainterLayer layer, ListSource placeable, int x, int y) {
      int flags = PlacementDefaults.flags;
      DefaultLayerBlock block = DefaultLayerBlock.INSTANCE;
      long offset = IntPacking.pack(x, y);
      if(layer.getLayoutDirection() != Direction.Ltr && layer.getWidth() != 0) {
         long mirrored = IntPacking.pack(layer.getWidth() - placeable.width - (int)(offset >> 32), (int)(offset & 4294967295L));
         prepareLayer(layer, placeable);
         placeable.placeAt(PackedOffset.plus(mirrored, placeable.offsetAdjustment), 0.0F, block);
      } else {
         prepareLayer(layer, placeable);
         placeable.placeAt(PackedOffset.plus(offset, placeable.offsetAdjustment), 0.0F, block);
      }
   }

   public static void drawWithPlacement(PainterLayer layer, ListSource placeable, Function1 layerBlock) {
      layer.getClass();
      // Always placed at the origin, so only the child's offsetAdjustment moves it.
      long offset = IntPacking.pack(0, 0);
      prepareLayer(layer, placeable);
      placeable.placeAt(PackedOffset.plus(offset, placeable.offsetAdjustment), 0.0F, layerBlock);
   }

   public static void drawWithDefaultFilter(PainterLayer layer, ListSource placeable, long offset) {
      int flags = PlacementDefaults.flags;
      DefaultLayerBlock block = DefaultLayerBlock.INSTANCE;
      layer.getClass();
      prepareLayer(layer, placeable);
      placeable.placeAt(PackedOffset.plus(offset, placeable.offsetAdjustment), 0.0F, block);
   }

   public abstract Direction getLayoutDirection();

   public abstract int getWidth();
}
