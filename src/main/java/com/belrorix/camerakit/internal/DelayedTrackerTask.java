package com.belrorix.camerakit.internal;

/**
 * Runs the marker tracker's operation on the lens thread for one subscriber: the input goes to
 * the tracker (see LensThreadTask).
 */
public final class DelayedTrackerTask extends LensThreadTask {
    public final DefaultMarkerTracker tracker;

    public DelayedTrackerTask(LensCoreContext context, ValueProvider5 onStarted, DefaultMarkerTracker tracker, Object input, ResultCallback3 onFinished) {
        super(context, onStarted, input, onFinished);
        this.tracker = tracker;
    }

    @Override
    protected Object perform(Object input) {
        return this.tracker.useMarkerTrackingDataPath(input);
    }
}
