// Stand-in for WebRTC's SurfaceViewRenderer (org.webrtc is not served): a SurfaceView that
// counts the frames it is given and reports the first one and each size change; it draws nothing.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private EglBase.Context sharedContext;
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private int frameWidth;
    private int frameHeight;
    private volatile long framesRendered;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        if (this.sharedContext != null) throw new IllegalStateException("init() called twice");
        this.sharedContext = sharedContext;
        this.events = events;
    }

    public void release() {
        sharedContext = null;
        events = null;
        framesRendered = 0;
    }

    /**
     * Scaling type and mirror are only stored in this stub; WebRTC's renderer uses them to lay out
     * and draw.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public long getFramesRendered() {
        return framesRendered;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (sharedContext == null) return;
        RendererCommon.RendererEvents listener = events;
        if (framesRendered++ == 0 && listener != null) listener.onFirstFrameRendered();
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            if (listener != null) listener.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
        }
    }
}
