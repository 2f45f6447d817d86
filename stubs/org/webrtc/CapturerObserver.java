// Stand-in for WebRTC's CapturerObserver (org.webrtc is not served).
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
