/*
 * Listens for the host's offer in the realtime database and applies it once as the remote
 * description of the session's peer connection. Each data change is checked against the applied
 * flag, the session's closed flag and the snapshot. When both the type and description strings are
 * present, the offer is built and set on the session's handler thread, with SdpCallback kind 3
 * observing the result.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/** The joining side: applies the host's offer once it is written under the signalling node. */
public final class OfferListener implements ValueEventListener {
    public final WebRtcSession session;
    public boolean applied;

    public OfferListener(WebRtcSession session) {
        this.session = session;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (applied || session.closed || !snapshot.exists()) return;
        final String type = snapshot.child("type").getValue(String.class);
        final String description = snapshot.child("description").getValue(String.class);
        if (type == null || description == null) return;
        // Set before posting, so a later data change cannot apply the offer twice. A snapshot
        // lacking either string leaves it false, so a later complete write is still applied.
        applied = true;
        final SessionDescription offer = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), description);
        session.handler.post(() -> {
            PeerConnection peerConnection = session.peerConnection;
            // The connection is read on the handler thread. If it is null at that moment, the
            // offer is dropped while applied stays true.
            if (peerConnection != null) peerConnection.setRemoteDescription(new SdpCallback(session, 3), offer);
        });
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
