/*
 * Holds one hi2 reference in a final field set at construction.
 */
package unnamed;

public final class SingleRefHolder {
   public final hi2 value;

   public SingleRefHolder(hi2 value) {
      this.value = value;
   }
}
