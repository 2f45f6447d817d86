// Stand-in for WebRTC's RtpSender (org.webrtc is not served).
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;
    private RtpParameters parameters = new RtpParameters();

    RtpSender(MediaStreamTrack track) {
        this.track = track;
        parameters.encodings.add(new RtpParameters.Encoding());
    }

    public MediaStreamTrack track() {
        return track;
    }

    public RtpParameters getParameters() {
        return parameters;
    }

    /**
     * Always succeeds here; WebRTC checks the parameters and can return false.
     */
    public boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters;
        return true;
    }
}
