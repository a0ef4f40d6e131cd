/*
 * Wraps another FlingBehavior and rounds its fling distance to whole items using the scroll
 * state's current offset and item size, while reusing the delegate's decay provider.
 */
package unnamed;

public final class SnappingFlingBehavior implements FlingBehavior {
   public final ScrollStateHolder state;
   public final FlingBehavior delegate;
   public final DecayAnimation decayProvider;

   public SnappingFlingBehavior(ScrollStateHolder state, FlingBehavior delegate) {
      super();
      this.state = state;
      this.delegate = delegate;
      // The decay provider is read once, at construction.
      this.decayProvider = this.delegate.getDecayProvider();
   }

   @Override
   public final float computeOffset(float velocity, float splineMapper, float amplitudeRatio) {
      float offset = this.delegate.computeOffset(velocity, splineMapper, amplitudeRatio);
      int scrollOffset = this.state.scrollOffset;
      // With no delegate movement, the result undoes the current offset: scrollOffset 30 and item
      // size 100 give -30, or 70 in reverse layout, then clamped to ±amplitudeRatio.
      if (offset == 0.0F) {
         if (scrollOffset == 0) {
            return 0.0F;
         } else {
            float itemOffset = (float) scrollOffset * -1.0F;
            if (((Boolean) this.state.reverseLayout.getValue()).booleanValue()) {
               itemOffset += this.state.getItemSize();
            }

            return ComposeSetters.clamp(itemOffset, -amplitudeRatio, amplitudeRatio);
         }
      } else {
         float curOffset = (float) scrollOffset * -1.0F;

         // Otherwise the result steps from -scrollOffset in whole items until it passes the
         // delegate offset: offset 250, scrollOffset 30 and item 100 go -30, 70, 170, 270,
         // returning 270.
         while (offset > 0.0F && curOffset < offset) {
            curOffset += (float) this.state.getItemSize();
         }

         // A negative offset steps downward the same way: offset -150 with scrollOffset 30 goes
         // -30, -130, -230.
         while (offset < 0.0F && curOffset > offset) {
            curOffset -= (float) this.state.getItemSize();
         }

         return curOffset;
      }
   }

   @Override
   public final DecayAnimation getDecayProvider() {
      return this.decayProvider;
   }

}
