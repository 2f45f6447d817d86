/*
 * Turns a four-argument callback into a Profiler lens-applied event for one lens id. reportApplied
 * rejects null arguments and casts them to a flag-and-value pair, two times and lens metadata. It
 * reports only when the pair's flag is true, and returns Unit either way.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.belrorix.camerakit.extension.profiling.Profiler;

/**
 * Reports a lens applied event to {@link #profiler} when the first flag of the pair is set.
 */
public final class LensAppliedReporter implements LensAppliedFunction {

  public final Reporter profiler;
  public final LensId lensId;

  /**
   * The third argument is accepted but not stored.
   */
  public LensAppliedReporter(Reporter profiler, LensId lensId, LensCoreComponent $) {
    this.profiler = profiler;
    this.lensId = lensId;
  }

  @Override
  public final Object reportApplied(
      Object applied,
      Object finished,
      Object started,
      Object lensMetadata
  ) {
    Preconditions.checkNotNullArgument(applied, "");
    Preconditions.checkNotNullArgument(finished, "");
    Preconditions.checkNotNullArgument(started, "");
    Preconditions.checkNotNullArgument(lensMetadata, "");
    LensMetadata metadata = (LensMetadata) lensMetadata;
    // Each cast throws ClassCastException if the caller passes a value of another type.
    Long timeStarted = (Long) started;
    Long timeFinished = (Long) finished;
    ValuePair $ = (ValuePair) applied;
    if ((Boolean) $.first) {
      // The duration is the pair's second value minus the start time, e.g. 1500 minus 1000 gives
      // 500; the finish and start times, the metadata source and the current wall-clock time are
      // passed unchanged.
      profiler.report(
          new Profiler.Event.Lenses.Applied(
              lensId.value,
              ((Number) $.second).longValue() - timeStarted,
              timeFinished,
              timeStarted,
              metadata.source,
              System.currentTimeMillis()
          )
      );
    }
    return Unit.INSTANCE;
  }
}
