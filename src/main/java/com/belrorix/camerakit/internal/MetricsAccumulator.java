/*
 * Batches named counters and delivers them through a callback about one second after the first
 * metric of each batch. recordMetric only posts work to the single scheduler taken from
 * SchedulersModule. The increment, the scheduling of the flush and the flush itself all run as
 * tasks on that scheduler, and only those tasks touch counters and flushJob. For example,
 * recording "a", "a", "b" within the window delivers {a=2, b=1} in insertion order.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Counts metrics and passes the counts to {@link #onMetricsAccumulated} one second after the first
 * metric of a batch.
 */
public final class MetricsAccumulator implements Closeable {
  private static final long FLUSH_INTERVAL = 1;
  public final Scheduler scheduler;
  public final ResultCallback3 onMetricsAccumulated;
  public final LinkedHashMap<String, Long> counters = new LinkedHashMap<>();
  /**
   * Null while no flush is pending; a non-null value marks an open batch.
   */
  public Disposable flushJob = null;

  public MetricsAccumulator(
      SchedulersModule schedulers,
      ResultCallback3 onMetricsAccumulated) {
    Preconditions.checkNotNullParameter(TimeUnit.SECONDS, "timeUnit");
    Preconditions.checkNotNullParameter(onMetricsAccumulated, "onMetricsAccumulated");
    this.onMetricsAccumulated = onMetricsAccumulated;
    this.scheduler = schedulers.singleScheduler;
  }

  public final void recordMetric(String metric) {
    Preconditions.checkNotNullParameter(metric, "metric");
    scheduler.execute(() -> incrementCounter(this, metric));
  }

  @Override
  public final void close() {
    Disposable flushJob = this.flushJob;
    if (flushJob != null) {
      // Cancels a pending flush, so counts recorded since the last flush are not delivered by it.
      flushJob.dispose();
    }
  }

  public static final void incrementCounter(MetricsAccumulator metricsAccumulator, String metric) {
    LinkedHashMap<String, Long> counters = metricsAccumulator.counters;
    Long counter = counters.get(metric);
    counters.put(metric, (counter != null ? counter.longValue() : 0L) + 1L);
    // Only the first metric after a flush schedules one, so later metrics join the open batch and
    // do not push the deadline back.
    if (metricsAccumulator.flushJob == null) {
      metricsAccumulator.flushJob = metricsAccumulator.scheduler.schedule(() -> flush(metricsAccumulator), FLUSH_INTERVAL, TimeUnit.SECONDS);
    }
  }

  public static final void flush(MetricsAccumulator metricsAccumulator) {
    // toMap hands the callback a copy before the clear, so the delivered map keeps its counts.
    metricsAccumulator.onMetricsAccumulated.onResult(kotlin.collections.MapsKt.toMap(metricsAccumulator.counters));
    metricsAccumulator.counters.clear();
    // Resetting to null lets the next metric open a new batch.
    metricsAccumulator.flushJob = null;
  }
}
