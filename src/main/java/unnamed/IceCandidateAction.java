/*
 * Looks up the viewer's ViewerSession in session.hostPeers. It then either adds the stored
 * candidate to that viewer's peer connection or appends it to the viewer's pendingCandidates. A
 * candidate for a viewer not in the map is dropped.
 */
package unnamed;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

/**
 * Broadcast host: a viewer's candidate goes to that viewer's connection, or waits in its queue
 * until the viewer's answer is applied.
 */
public final class IceCandidateAction implements Thunk {
    public final WebRtcSession session;
    public final IceCandidate candidate;
    public final String viewerId;
    public final String sdpMid;
    public final int kind;

    public IceCandidateAction(WebRtcSession session, IceCandidate candidate, String viewerId, String sdpMid, int kind) {
        this.session = session;
        this.candidate = candidate;
        this.viewerId = viewerId;
        this.sdpMid = sdpMid;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewerSession viewer;
        // Only the map lookup is done under the map's lock. The viewer's fields are read after the
        // lock is released.
        synchronized (session.hostPeers) {
            viewer = session.hostPeers.get(viewerId);
        }
        if (viewer != null) {
            PeerConnection peerConnection = viewer.peerConnection;
            // The candidate is applied only once the answer has been applied and a connection
            // exists. In any other case it is queued, so candidates that arrive before the answer
            // are kept rather than lost.
            if (viewer.remoteAnswerApplied && peerConnection != null) {
                peerConnection.addIceCandidate(candidate);
            } else {
                viewer.pendingCandidates.add(candidate);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
