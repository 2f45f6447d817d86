/*
 * Reports the constructor value as its duration, is never seekable, and answers every seek-point
 * request with one shared snapshot.
 */
package com.belrorix.camerakit.internal;

public class FixedValueProvider implements ProviderContract {
  public final long startTime;
  public final SnapshotHolder snapshot;

  public FixedValueProvider(long startTime) {
    this.startTime = startTime;
    TimePosition timePosition;
    // The snapshot is built once, with both positions set to TimePosition.ZERO.
    snapshot = new SnapshotHolder(timePosition = TimePosition.ZERO, timePosition);
  }

  @Override
  public final boolean isSeekable() {
    return false;
  }

  @Override
  public final SnapshotHolder getSeekPoints(long modeFlag) {
    return snapshot;
  }

  @Override
  public final long getDurationUs() {
    return startTime;
  }
}
