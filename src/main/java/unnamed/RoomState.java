package unnamed;

import java.util.ArrayList;

/**
 * The WebRTC sessions a live room's watcher holds: the host's, a PK guest's, the audio-party
 * co-hosts' and a seat publisher's. Each is refreshed when the watcher's screen resumes.
 */
public final class RoomState {
    public WebRtcSession host;
    public WebRtcSession pkGuest;
    public final ArrayList coHosts = new ArrayList();
    public WebRtcSession seatPublisher;

    /** The seat publisher (a watcher's audio on an audio-party seat) under the name its starter uses. */
    public WebRtcSession getPublisher() {
        return seatPublisher;
    }

    public void setPublisher(WebRtcSession publisher) {
        seatPublisher = publisher;
    }

    /** Closes and drops the seat publisher, if one is held. */
    public void reset() {
        WebRtcSession publisher = seatPublisher;
        seatPublisher = null;
        if (publisher != null) {
            publisher.close();
        }
    }
}
