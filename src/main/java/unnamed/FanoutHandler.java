package unnamed;

import java.util.Map;

/** Takes one entry of a fan-out's peers together with the two peers and their tracks (PkFanoutRunnable). */
public interface FanoutHandler {
    void handleFanoutEntry(PeerInfo first, PeerInfo second, PeerTrack firstTrack, PeerTrack secondTrack, Map.Entry entry);
}
