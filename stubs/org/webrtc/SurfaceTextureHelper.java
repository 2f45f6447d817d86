// Stand-in for WebRTC's SurfaceTextureHelper (org.webrtc is not served): names the capture thread.
package org.webrtc;

public class SurfaceTextureHelper {
    final String threadName;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
    }
}
