/*
 * Maps each Long tick to a current snapshot of the shared RunningStatistics; the tick's value is
 * only checked for null.
 */
package com.belrorix.camerakit.internal;

public final class ClockMapper3 implements ValueMapper {
   public final RunningStatistics timeSource;

   public ClockMapper3(RunningStatistics timeSource) {
      this.timeSource = timeSource;
   }

   @Override
   public final Object apply(Object input) {
      Preconditions.checkNotNull((Long)input, "");
      return this.timeSource.snapshot();
   }
}
