package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber goes: takes its running statistics out of the tracker's listeners.
 */
public final class TrackerListenerRemoval implements Action {
    public final DefaultMarkerTracker tracker;
    public final RunningStatistics statistics;

    public TrackerListenerRemoval(DefaultMarkerTracker tracker, RunningStatistics statistics) {
        this.tracker = tracker;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        this.tracker.listeners.remove(this.statistics);
    }
}
