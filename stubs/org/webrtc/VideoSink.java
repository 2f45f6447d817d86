// Stand-in for WebRTC's VideoSink (org.webrtc is not served).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
