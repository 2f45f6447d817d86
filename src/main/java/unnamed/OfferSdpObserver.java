/*
 * Observes setting a viewer's offer as the host peer connection's local description. On success it
 * queues an OfferWriteAction on the host session with the same viewer id, description, connection
 * and signalling reference, so the write follows the local description being in place. On failure
 * it only logs under the host's tag with the viewer id.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/** Broadcast host: a viewer's offer is set locally; OfferWriteAction then writes it for the viewer. */
public final class OfferSdpObserver extends SdpObserverAdapter {
    public final String viewerId;
    public final WebRtcSession host;
    public final SessionDescription description;
    public final PeerConnection peerConnection;
    public final DatabaseReference signalingRef;

    public OfferSdpObserver(String viewerId, WebRtcSession host, SessionDescription description, PeerConnection peerConnection, DatabaseReference signalingRef) {
        this.viewerId = viewerId;
        this.host = host;
        this.description = description;
        this.peerConnection = peerConnection;
        this.signalingRef = signalingRef;
    }

    @Override
    public void onSetSuccess() {
        host.enqueue(new OfferWriteAction(viewerId, host, description, peerConnection, signalingRef));
    }

    @Override
    public void onSetFailure(String error) {
        // Nothing is queued or retried here, so this attempt writes no offer for the viewer.
        android.util.Log.e(host.tag, "setLocal OFFER failed viewer=" + viewerId + ": " + error);
    }
}
