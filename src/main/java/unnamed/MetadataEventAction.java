package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Adapts one metadata event to a listener call. The same EventTime and MediaMetadata pair can be
 * routed to either of two listener callbacks, chosen by the mode given at
 * construction.
 */
public final class MetadataEventAction implements ListenerSet.Event {

    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEventAction(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        // Only mode 0 is media metadata. Every other value, negatives included, is playlist metadata. The listener
        // argument must be an AnalyticsListener or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                MediaMetadata mediaMetadata = this.metadata;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onMediaMetadataChanged(this.eventTime, mediaMetadata);
                return;
            default:
                MediaMetadata mediaMetadata2 = this.metadata;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onPlaylistMetadataChanged(this.eventTime, mediaMetadata2);
                return;
        }
    }
}
