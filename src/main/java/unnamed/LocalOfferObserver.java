/*
 * Receives the result of setting a local WebRTC offer for one viewer. On success it posts an
 * OfferSender through the host fanout, carrying the viewer's database reference, the offer and the
 * viewer id. On failure it only logs the viewer id and the reason under the PkHostFanout tag, so
 * no offer is sent.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.SessionDescription;

public final class LocalOfferObserver extends SdpObserverAdapter {
    public final PkHostFanout fanout;
    public final DatabaseReference viewerRef;
    public final SessionDescription offer;
    public final String viewerId;

    public LocalOfferObserver(PkHostFanout fanout, DatabaseReference viewerRef, SessionDescription offer, String viewerId) {
        this.fanout = fanout;
        this.viewerRef = viewerRef;
        this.offer = offer;
        this.viewerId = viewerId;
    }

    @Override
    public final void onSetFailure(String s) {
        Logs.logError("setLocal OFFER failed viewer=", this.viewerId, ": ", s, "PkHostFanout");
    }

    @Override
    public final void onSetSuccess() {
        DatabaseReference viewerRef = this.viewerRef;
        SessionDescription offer = this.offer;
        PkHostFanout fanout = this.fanout;
        String viewerId = this.viewerId;
        PkHostFanout.post(fanout, new OfferSender(this, viewerRef, offer, fanout, viewerId, 1));
    }
}
