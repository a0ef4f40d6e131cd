/*
 * Packs three single-argument actions into one class and picks one by opId. Ids 0 and 1 draw a
 * ListSource on a PainterLayer at offset -position on the x axis or the y axis, and any other id
 * inserts a collection into a list at position. The first constructor takes opId and a ListSource;
 * the second fixes opId 2 with a collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListOperation extends LambdaBase implements UnaryFunction {
   @Override
   public final Object invoke(Object argument) {
      switch (this.opId) {
         case 0: {
            PainterLayer layer = (PainterLayer) argument;
            // Position 5 draws at x offset -5 and y offset 0; case 1 swaps the two offsets.
            PainterLayer.drawAtOffset(layer, (ListSource) this.target, -this.position, 0);
            return Unit.INSTANCE;
         }
         case 1: {
            PainterLayer layer = (PainterLayer) argument;
            PainterLayer.drawAtOffset(layer, (ListSource) this.target, 0, -this.position);
            return Unit.INSTANCE;
         }
         default: {
            List list = (List) argument;
            Collection elements = (Collection) this.target;
            // Returns whether the list changed, as List.addAll reports it; a position outside 0 to
            // size makes addAll throw IndexOutOfBoundsException.
            return Boolean.valueOf(list.addAll(this.position, elements));
         }
      }
   }

   public final int opId;

   public final Object target;

   public final int position;

   public ListOperation(int position, int opId, ListSource source) {
      super(1);
      this.opId = opId;
      this.target = source;
      this.position = position;
   }

   public ListOperation(int position, Collection elements) {
      super(1);
      this.opId = 2;
      this.position = position;
      this.target = elements;
   }
}
