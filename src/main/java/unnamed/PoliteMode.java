/*
 * A stateless marker: every PoliteMode equals every other, all share hash 0, and each prints as
 * "Polite".
 */
package unnamed;

public final class PoliteMode {
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof PoliteMode) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0);
   }

   @Override
   public final String toString() {
      return "Polite";
   }
}
