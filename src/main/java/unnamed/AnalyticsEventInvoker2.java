package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * ListenerSet event that forwards the stored event time and track config to each listener. Kind 0
 * calls DefaultAnalyticsCollector.K, and any other kind calls X.
 */
public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig trackConfig;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.trackConfig = audioTrackConfig;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.K(this.eventTime, this.trackConfig, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.X(this.eventTime, this.trackConfig, (AnalyticsListener) obj);
                return;
        }
    }
}
