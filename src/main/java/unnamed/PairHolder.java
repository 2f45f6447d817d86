/*
 * Holds a u40 and a pl2 in final fields set once by the constructor.
 */
package unnamed;

public final class PairHolder {
   public final u40 first;
   public final pl2 second;

   public PairHolder(u40 first, pl2 second) {
      this.first = first;
      this.second = second;
   }
}
