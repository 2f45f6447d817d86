// Stand-in for WebRTC's SurfaceTextureHelper (org.webrtc is not served): the stand-in cameras
// deliver their frames without one, so it holds nothing.
package org.webrtc;

public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
