package unnamed;

import java.util.List;

import org.webrtc.PeerConnection;

/**
 * The ICE servers that peer connections are configured with: the TURN credentials fetched for
 * this user once they arrive, null until then (callers fall back to public STUN servers).
 */
public final class IceServerConfig {
    public static volatile List<PeerConnection.IceServer> servers;

    private IceServerConfig() {
    }
}
