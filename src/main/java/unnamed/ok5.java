/*
 * Value object of fourteen final fields whose equals and hashCode both cover every field. equals
 * accepts only an object of exactly this class, comparing b with String.equals, c, e and g through
 * wg2.h, and the numeric fields with ==.
 */
package unnamed;

import java.util.List;

public final class ok5 extends mk5 {
   public final String b;
   public final List c;
   public final int d;
   public final o20 e;
   public final float f;
   public final o20 g;
   public final float h;
   public final float i;
   public final int j;
   public final int k;
   public final float l;
   public final float m;
   public final float n;
   public final float o;

   public ok5(String b, List c, int d, o20 e, float f, o20 g, float h, float i, int j, int k, float l, float m, float n, float o) {
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
      this.k = k;
      this.l = l;
      this.m = m;
      this.n = n;
      this.o = o;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ok5.class == other.getClass()) {
         ok5 that = (ok5)other;
         // Floats use ==, so a float field holding NaN makes two distinct instances unequal, while
         // 0.0 and -0.0 compare equal.
         if (this.b.equals(that.b) && wg2.h(this.e, that.e) && this.f == that.f && wg2.h(this.g, that.g) && this.h == that.h && this.i == that.i && this.j == that.j && this.k == that.k && this.l == that.l && this.m == that.m && this.n == that.n && this.o == that.o && this.d == that.d && wg2.h(this.c, that.c)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // b must be non-null here and in equals; a null e or g contributes 0 instead of its
      // hashCode.
      int hash = this.b.hashCode();
      int partial = ts3.j(this.c, hash * 31, 31);
      o20 brush = this.e;
      if (brush != null) {
         hash = brush.hashCode();
      } else {
         hash = 0;
      }

      hash = c70.a(this.f, (partial + hash) * 31, 31);
      brush = this.g;
      if (brush != null) {
         partial = brush.hashCode();
      } else {
         partial = 0;
      }

      // The remaining fields are folded through nested c70.a and wy1.a calls, innermost first,
      // from h outward to o, and the hash of d is added at the end.
      return Integer.hashCode(this.d) + c70.a(this.o, c70.a(this.n, c70.a(this.m, c70.a(this.l, wy1.a(this.k, wy1.a(this.j, c70.a(this.i, c70.a(this.h, (hash + partial) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
   }
}
