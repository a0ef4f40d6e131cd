/*
 * Immutable path segment holding four relative float coordinates. Instances are compared field by
 * field, hashed from all four fields and printed with each field named.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RelativeQuadTo)) {
         return false;
      } else {
         RelativeQuadTo that = (RelativeQuadTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         // This keeps equals consistent with the Float.hashCode values used in hashCode.
         if(Float.compare(this.dx1, that.dx1) != 0) {
            return false;
         } else if(Float.compare(this.dy1, that.dy1) != 0) {
            return false;
         } else if(Float.compare(this.dx2, that.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, that.dy2) == 0;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in the order dx1, dy1, dx2, dy2. It starts from dx1's hash times 31,
      // passes 31 to each hashFloat step and adds dy2's hash last.
      return Float.hashCode(this.dy2) + FloatHelper.hashFloat(this.dx2, FloatHelper.hashFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
      builder.append(this.dx1);
      builder.append(", dy1=");
      builder.append(this.dy1);
      builder.append(", dx2=");
      builder.append(this.dx2);
      builder.append(", dy2=");
      return ComposeRecomposer.appendAndClose(builder, this.dy2, ')');
   }
}
