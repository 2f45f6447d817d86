/*
 * A deferred write of one ICE candidate. When invoked with the session still open, it stores the
 * candidate's sdpMid, sdpMLineIndex and sdp as a map under a fresh child of streamerCandidates.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.IceCandidate;

/**
 * Broadcast host: one of its candidates for a viewer goes under peers/<viewer>/streamerCandidates,
 * each as its own child, where that viewer's session listens.
 */
public final class PeerCandidateWriter implements Thunk {
    public final DatabaseReference peerRef;
    public final IceCandidate candidate;
    public final WebRtcSession session;
    public final String viewerId;

    public PeerCandidateWriter(DatabaseReference peerRef, IceCandidate candidate, WebRtcSession session, String viewerId) {
        this.peerRef = peerRef;
        this.candidate = candidate;
        this.session = session;
        this.viewerId = viewerId;
    }

    @Override
    public Object invoke() {
        // A closed session writes nothing, so candidates gathered after closing never reach the
        // viewer.
        if (!session.closed) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("sdpMid", candidate.sdpMid);
            value.put("sdpMLineIndex", candidate.sdpMLineIndex);
            value.put("sdp", candidate.sdp);
            // Each push() makes a new unique child, so the candidates build up beside each other
            // instead of overwriting one another.
            peerRef.child("streamerCandidates").push().setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
