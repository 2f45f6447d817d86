package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber leaves: takes its statistics off the source's trackers.
 */
public final class AltSourceObserver implements Action {
    public final AltTrackedSource source;
    public final RunningStatistics tracker;

    public AltSourceObserver(AltTrackedSource source, RunningStatistics tracker) {
        this.source = source;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        source.trackers.remove(tracker);
    }
}
