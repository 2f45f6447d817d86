/*
 * Carries one playback analytics event as a ListenerSet.Event so that the same object can be
 * handed to each registered listener in turn. The constructor captures eventTime, windowIndex,
 * eventPositionMs, bufferedDurationMs and a type code, all in final fields. invoke casts each
 * listener to AnalyticsListener and calls the callback that eventType selects, passing the same
 * four values every time.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long eventPositionMs;
    public final long bufferedDurationMs;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long eventPositionMs,
            long bufferedDurationMs, int eventType) {
        super();
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.eventPositionMs = eventPositionMs;
        this.bufferedDurationMs = bufferedDurationMs;
    }

    @Override
    public final void invoke(Object listener) {
        // Only eventType 0 is an audio underrun; every other value, including unknown ones, is a
        // bandwidth estimate.
        switch (this.eventType) {
            case 0: {
                long buffered = this.bufferedDurationMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // The argument order follows the AnalyticsListener callback: eventTime, then
                // windowIndex, eventPositionMs and bufferedDurationMs.
                analyticsListener.onAudioUnderrun(eventTime, windowIndex, eventPositionMs, buffered);
                return;
            }
            default: {
                long buffered = this.bufferedDurationMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onBandwidthEstimate(eventTime, windowIndex, eventPositionMs, buffered);
                return;
            }
        }

    }
}
