package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Carries an event time and a long value. $arity picks the DefaultAnalyticsCollector helper: 0, 1
 * and 2 map to V, k0 and j, and any other value maps to h.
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
                DefaultAnalyticsCollector.V(eventTime, value, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(eventTime, value, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.j(eventTime, value, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.h(eventTime, value, (AnalyticsListener) listener);
                return;
        }
    }
}
