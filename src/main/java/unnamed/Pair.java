/*
 * Immutable, serializable pair of two nullable values, with equality, hash and text based on both
 * components.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ")";
   }

   @Override
   public final int hashCode() {
      // A null component contributes 0: first null and second hashing to 7 give 0*31 + 7 = 7.
      return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair)) {
         return false;
      } else {
         Pair otherPair = (Pair) other;
         // Components are compared position by position through ComposeEquality.areEqual, first
         // and then second.
         if (!ComposeEquality.areEqual(this.first, otherPair.first)) {
            return false;
         } else {
            return ComposeEquality.areEqual(this.second, otherPair.second);
         }
      }
   }
}
