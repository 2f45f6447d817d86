/*
 * Reports lens processing time. Each input pair of a recording flag and TimingStats becomes one
 * histogram metric, named lens.processing_time, stamped with the tracker scheduler's clock in
 * milliseconds and tagged with is_recording. A NaN mean is not reported; it goes to Logger2.fail
 * instead.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.Logger2;

public final class ProcessingTimeReporter implements ResultConsumer {
   public final SubscribeOnSource tracker;

   public ProcessingTimeReporter(SubscribeOnSource tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object input) {
      ValuePair pair = (ValuePair)input;
      Preconditions.checkNotNull(pair, "<destruct>");
      // Unboxing throws NullPointerException if the flag is null.
      boolean isRecording = (Boolean)pair.first;
      Object second = pair.second;
      Preconditions.checkNotNullValue(second, "component2(...)");
      TimingStats stats = (TimingStats)second;
      SubscribeOnSource source = this.tracker;
      Reporter reporter = source.consumer;
      long timestamp = source.scheduler.now(TimeUnit.MILLISECONDS);
      double mean = stats.mean;
      if (!Double.isNaN(mean)) {
         // Rounds to the nearest long, so 12.5 becomes 13 and 12.4 becomes 12.
         long round = Math.round(mean);
         reporter.report(new HistogramMetric("lens.processing_time", timestamp, round).withDimension("is_recording", String.valueOf(isRecording)));
      } else {
         Logger2.fail("Cannot round NaN value.");
      }
   }
}
