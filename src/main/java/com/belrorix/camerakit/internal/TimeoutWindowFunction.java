/*
 * Maps a RunningStatistics accumulator to a stream built by AbstractStream.a from timeout passed
 * twice, timeUnit and context's fallback scheduler. g is then applied with a SnapshotMapper bound
 * to the same accumulator. Any input that is not a RunningStatistics makes the cast throw
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutWindowFunction implements f62 {

  public final long timeout;
  public final TimeUnit timeUnit;
  public final StatisticsCollector context;

  public TimeoutWindowFunction(long timeout, TimeUnit timeUnit, StatisticsCollector context) {
    this.timeout = timeout;
    this.timeUnit = timeUnit;
    this.context = context;
  }

  @Override
  public final Object apply_2(Object accumulator) {
    RunningStatistics accumulator2 = (RunningStatistics) accumulator;

    en2.d(accumulator2, "accumulator");
    return AbstractStream.a(timeout, timeout, timeUnit, ((SchedulersModule) context.qualifiedSchedulers).fallbackScheduler)
        .g(new SnapshotMapper(accumulator2));
  }
}
