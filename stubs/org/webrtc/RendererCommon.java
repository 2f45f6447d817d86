// Stand-in for WebRTC's RendererCommon (org.webrtc is not served).
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
