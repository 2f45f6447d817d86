package unnamed;

import android.os.SystemClock;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/** Passes remote frames to a renderer and notes when the last one came, for the stats watchdog. */
public final class FrameSink implements VideoSink {
    public final WebRtcSession session;
    public final VideoSink target;

    public FrameSink(WebRtcSession session, VideoSink target) {
        this.session = session;
        this.target = target;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        session.lastFrameTime = SystemClock.elapsedRealtime();
        target.onFrame(frame);
    }
}
