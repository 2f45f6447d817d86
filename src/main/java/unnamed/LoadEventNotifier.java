/*
 * Carries one load's event time, load info and media data so that a ListenerSet can replay the
 * same callback on each registered listener through invoke. Instances hold no listener themselves;
 * the ListenerSet supplies each one in turn.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * One class serves two load callbacks. Event type 0 reports a completed load, and every other
 * value a canceled one, with the same arguments.
 */
public final class LoadEventNotifier implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventNotifier(
            final AnalyticsListener.EventTime eventTime,
            final LoadEventInfo loadEventInfo,
            final MediaLoadData mediaLoadData,
            final int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * Each listener must be an AnalyticsListener, or the cast throws ClassCastException. The
     * eventType is fixed at construction, so one instance fires the same callback for every
     * listener.
     */
    @Override
    public final void invoke(final Object listener) {
        switch (this.eventType) {
            case 0: {
                final MediaLoadData mediaLoadData = this.mediaLoadData;
                ((AnalyticsListener) listener).onLoadCompleted(this.eventTime, this.loadEventInfo, mediaLoadData);
                return;
            }
            default: {
                final MediaLoadData mediaLoadData = this.mediaLoadData;
                ((AnalyticsListener) listener).onLoadCanceled(this.eventTime, this.loadEventInfo, mediaLoadData);
                return;
            }
        }
    }
}
