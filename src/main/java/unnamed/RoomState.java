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
}
