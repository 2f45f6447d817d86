/*
 * Stamps each applied-lens timings value with the scheduler clock's current time in milliseconds
 * and the scheduler's current session value, giving a timings record.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class AppliedLensTimingsMapper implements ValueMapper {
   public final CalendarScheduler scheduler;

   public AppliedLensTimingsMapper(CalendarScheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public final Object apply(Object o) {
      AppliedLensTimings appliedLensTimings = (AppliedLensTimings) o;
       Checks.checkNotNull(appliedLensTimings, "appliedLensTimings");
      // The clock and session are read when this mapping runs.
      return new TimingsRecord(appliedLensTimings, scheduler.clock.now(TimeUnit.MILLISECONDS), scheduler.session.get());
   }
}
