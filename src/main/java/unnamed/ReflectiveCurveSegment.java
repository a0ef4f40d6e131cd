/*
 * Value object for a reflective curve path segment with points (x1, y1) and (x2, y2). It provides
 * readable text, a hash and equality, each built from all four coordinates.
 */
package unnamed;

public final class ReflectiveCurveSegment extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final String toString() {
      // The final coordinate and the closing character are handed, with the partly built text, to
      // appendAndClose.
      return StringBuilderUtils.appendAndClose(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=")
            .append(this.x2).append(", y2="), this.y2, ')');
   }

   @Override
   public final int hashCode() {
      // The hash uses multiplier 31; mixFloat folds each middle coordinate into the running
      // result.
      int result = Float.hashCode(this.x1) * 31;
      result = HashCodeUtils.mixFloat(this.y1, result, 31);
      result = HashCodeUtils.mixFloat(this.x2, result, 31);
      // The last coordinate is added with no further multiply.
      return Float.hashCode(this.y2) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReflectiveCurveSegment)) {
         return false;
      } else {
         ReflectiveCurveSegment otherSegment = (ReflectiveCurveSegment) other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
         // matches Float.hashCode.
         if (Float.compare(this.x1, otherSegment.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, otherSegment.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, otherSegment.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, otherSegment.y2) == 0;
         }
      }
   }
}
