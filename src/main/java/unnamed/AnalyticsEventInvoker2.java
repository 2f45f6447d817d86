package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * ListenerSet event that forwards the stored event time and track config to each listener. Kind 0
 * reports the audio track as initialized, and any other kind as released.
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
                ((AnalyticsListener) obj).onAudioTrackInitialized(this.eventTime, this.trackConfig);
                return;
            default:
                ((AnalyticsListener) obj).onAudioTrackReleased(this.eventTime, this.trackConfig);
                return;
        }
    }
}
