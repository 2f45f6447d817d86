/*
 * Handles the result of creating the host's offer for one viewer's peer connection. A failure is
 * only logged under the session's log tag. On success, the offer, viewer id, connection and
 * signaling reference are packed into an OfferWriteAction and queued on the session instead of
 * being handled inside the callback.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class HostOfferObserver2 extends SdpObserverAdapter {
    public final PeerConnection peerConnection;
    public final DatabaseReference signalingRef;
    public final WebRtcSession session;
    public final String viewerId;

    public HostOfferObserver2(WebRtcSession webRtcSession, String viewerId, PeerConnection peerConnection, DatabaseReference databaseReference) {
        this.session = webRtcSession;
        this.viewerId = viewerId;
        this.peerConnection = peerConnection;
        this.signalingRef = databaseReference;
    }

    @Override
    public void onCreateFailure(String error) {
        String logTag = this.session.logTag;
        // The logged message joins the prefix, the viewer id, a separator and the error text. No
        // retry is attempted.
        LogHelper.logJoined("host createOffer failed viewer=", this.viewerId, ": ", error, logTag);
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        WebRtcSession session = this.session;
        OfferWriteAction action = new OfferWriteAction(sessionDescription, session, this.viewerId, this.peerConnection, this.signalingRef);
        // The action is handed to session.enqueue, which decides when the offer is applied and
        // written through signalingRef.
        session.enqueue(action);
    }
}
