/*
 * An immutable path segment holding the end point of a straight line, compared by value on x and
 * y.
 */
package unnamed;

public final class LineTo extends PathSegment {
   public final float x;
   public final float y;

   public LineTo(float x, float y) {
      super(3);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LineTo)) {
         return false;
      }
      LineTo lineTo = (LineTo) other;
      // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. This agrees
      // with Float.hashCode, so equal segments hash alike.
      if (Float.compare(this.x, lineTo.x) != 0) {
         return false;
      }
      return Float.compare(this.y, lineTo.y) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LineTo(x=");
      builder.append(this.x);
      builder.append(", y=");
      return ComposeHelper.closeWithFloat(builder, this.y, ')');
   }
}
