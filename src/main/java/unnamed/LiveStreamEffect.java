package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.webrtc.SurfaceViewRenderer;

/**
 * The effect of a live preview that shows a stream (LiveVideoContent's stream branch): it would
 * watch the stream over WebRTC into the renderers while the preview is shown. The first commit
 * holds no body for it, and the app's Live list hands its previews no stream, so it fails plainly.
 */
public final class LiveStreamEffect implements Function1 {
    public final CoroutineScope webRtcClient;
    public final Context context;
    public final String sessionId;
    public final SurfaceViewRenderer localRenderer;
    public final SurfaceViewRenderer remoteRenderer;
    public final String streamUrl;
    public final boolean showGradient;

    public LiveStreamEffect(CoroutineScope webRtcClient, Context context, String sessionId,
            SurfaceViewRenderer localRenderer, SurfaceViewRenderer remoteRenderer, String streamUrl,
            boolean showGradient) {
        this.webRtcClient = webRtcClient;
        this.context = context;
        this.sessionId = sessionId;
        this.localRenderer = localRenderer;
        this.remoteRenderer = remoteRenderer;
        this.streamUrl = streamUrl;
        this.showGradient = showGradient;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("LiveStreamEffect: a live preview of stream " + streamUrl);
    }
}
