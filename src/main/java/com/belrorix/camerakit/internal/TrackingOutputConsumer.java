/*
 * For each disposable it receives, sends the session tracker's sink a LensLayerInfo for the lens
 * id. The tracking output is enabled or disabled according to the fixed flag.
 */
package com.belrorix.camerakit.internal;

public final class TrackingOutputConsumer implements ResultConsumer {

    public final boolean enabled;
    public final SessionTracker sessionTracker;
    public final LensDescriptor2 eventSink;

    public TrackingOutputConsumer(
            boolean isEnabled, SessionTracker sessionTracker, LensDescriptor2 lensListItem) {
        this.enabled = isEnabled;
        this.sessionTracker = sessionTracker;
        this.eventSink = lensListItem;
    }

    @Override
    public final void accept(Object o) {
        // The disposable is only null-checked; nothing else reads it.
        Preconditions.checkNotNullParameter((Disposable) o, "it");
        sessionTracker.tracker.getSink().accept(
                new LensLayerInfo(eventSink.id, enabled
                        ? new EnabledTrackingOutput()
                        : new DisabledTrackingOutput()
                )
        );
    }
}
