package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Carries an event time and a long value. $arity picks the listener callback: 0, 1 and 2 map to
 * audio position advancing, seek-back and seek-forward increments, and any other value maps to the
 * maximum seek-to-previous position.
 */
public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int $arity;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, long j, int arity) {
        this.$arity = arity;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override
    public final void invoke(Object listener) {
        int index = this.$arity;
        long value = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        switch (index) {
            case 0:
                // The listener is cast to AnalyticsListener; any other type throws
                // ClassCastException.
                ((AnalyticsListener) listener).onAudioPositionAdvancing(eventTime, value);
                return;
            case 1:
                ((AnalyticsListener) listener).onSeekBackIncrementChanged(eventTime, value);
                return;
            case 2:
                ((AnalyticsListener) listener).onSeekForwardIncrementChanged(eventTime, value);
                return;
            default:
                ((AnalyticsListener) listener).onMaxSeekToPreviousPositionChanged(eventTime, value);
                return;
        }
    }
}
