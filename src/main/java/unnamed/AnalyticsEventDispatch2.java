package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * The two constructors differ only in the order of the int and long parameters. That order sets
 * kind 0 or 1, which selects dropped video frames or video frame processing offset. Swapping the argument types silently picks the other
 * callback.
 */
public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long timeMs;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, int index, long timeMs) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.timeMs = timeMs;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = this.timeMs;
                ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.index, j);
                break;
            default:
                int i = this.index;
                ((AnalyticsListener) obj).onVideoFrameProcessingOffset(this.eventTime, this.timeMs, i);
                break;
        }
    }

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.timeMs = j;
        this.index = i;
    }
}
