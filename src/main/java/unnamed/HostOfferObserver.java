/*
 * SDP callback for creating one viewer's offer in the host fanout. A failure is logged with the
 * viewer id and error under the tag "PkHostFanout". A success hands the description, session,
 * viewer id and database reference to an OfferRunnable with code 13, which is queued with
 * PkHostSession.post rather than run inside the WebRTC callback.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.SessionDescription;

public final class HostOfferObserver extends SdpObserverAdapter {
    public final PkHostSession host;
    public final String viewerId;
    public final DatabaseReference offerRef;

    public HostOfferObserver(PkHostSession host, DatabaseReference offerRef, String viewerId) {
        this.host = host;
        this.viewerId = viewerId;
        this.offerRef = offerRef;
    }

    @Override
    public final void onCreateFailure(String error) {
        LazyKeyUtils.logError("createOffer failed viewer=", viewerId, ": ", error, "PkHostFanout");
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        PkHostSession handler = this.host;
        String viewerId = this.viewerId;
        DatabaseReference offerRef = this.offerRef;
        PkHostSession.post(handler, new OfferRunnable(sessionDescription, handler, viewerId, offerRef, 13));
    }
}
