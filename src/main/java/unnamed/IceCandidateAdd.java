/*
 * Single-connection counterpart of IceCandidateAction. invoke checks session.remoteDescriptionSet
 * and the session's peer connection, then either applies the stored candidate at once or appends
 * it to session.pendingIceCandidates.
 */
package unnamed;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

/** A remote candidate read from Firestore: applied now, or queued until the remote description is set. */
public final class IceCandidateAdd implements Thunk {
    public final WebRtcSession session;
    public final String path;
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final IceCandidate candidate;

    public IceCandidateAdd(WebRtcSession session, String path, String sdpMid, int sdpMLineIndex, IceCandidate candidate) {
        this.session = session;
        this.path = path;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = candidate;
    }

    @Override
    public Object invoke() {
        PeerConnection peerConnection = session.peerConnection;
        // WebRTC rejects candidates added before a remote description is set. So a candidate that
        // arrives that early, or before any connection exists, is queued instead.
        if (session.remoteDescriptionSet && peerConnection != null) {
            peerConnection.addIceCandidate(candidate);
        } else {
            session.pendingIceCandidates.add(candidate);
        }
        return kotlin.Unit.INSTANCE;
    }
}
