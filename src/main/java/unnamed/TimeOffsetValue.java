/*
 * Holds a single nanosecond offset as a TimeValueBase.
 */
package unnamed;

public final class TimeOffsetValue extends TimeValueBase {
   public final long offsetNanos;

   public TimeOffsetValue(long offsetNanos) {
      this.offsetNanos = offsetNanos;
   }
}
