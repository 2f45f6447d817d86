package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Dispatches one playback error to each analytics listener in the set. kind chooses which of two
 * listener callbacks receives the event time and the error. The same
 * error object reaches every listener.
 */
public final class PlaybackErrorEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackException playbackException = this.error;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onPlayerError(this.eventTime, playbackException);
                return;
            default:
                PlaybackException playbackException2 = this.error;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onPlayerErrorChanged(this.eventTime, playbackException2);
                return;
        }
    }
}
