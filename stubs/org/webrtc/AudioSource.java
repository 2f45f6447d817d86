// Stand-in for WebRTC's AudioSource (org.webrtc is not served): no microphone is read.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
