package unnamed;

import android.util.Log;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * A PK fan-out publisher's offer to one viewer, in two steps picked by state. State 0 sets the
 * offer as the local description on the viewer's current connection; once that succeeds, state 1
 * writes it to peers/<viewerId>/offer as {type, description}, where the viewer answers.
 */
public final class PublisherOfferTask implements Thunk {
    public final int state;
    public final SessionDescription sessionDescription;
    public final LivePublisher publisher;
    public final String viewerId;
    public final DatabaseReference peerRef;

    /** Description first: the set-local step, state 0. */
    public PublisherOfferTask(SessionDescription sessionDescription, LivePublisher publisher, String viewerId, DatabaseReference peerRef) {
        this(0, sessionDescription, publisher, viewerId, peerRef);
    }

    /** Viewer id first: the write step, state 1. */
    public PublisherOfferTask(String viewerId, LivePublisher publisher, SessionDescription sessionDescription, DatabaseReference peerRef) {
        this(1, sessionDescription, publisher, viewerId, peerRef);
    }

    private PublisherOfferTask(int state, SessionDescription sessionDescription, LivePublisher publisher, String viewerId, DatabaseReference peerRef) {
        this.state = state;
        this.sessionDescription = sessionDescription;
        this.publisher = publisher;
        this.viewerId = viewerId;
        this.peerRef = peerRef;
    }

    @Override
    public final Object invoke() {
        final LivePublisher owner = this.publisher;
        final String viewer = this.viewerId;
        final SessionDescription offer = this.sessionDescription;
        final DatabaseReference ref = this.peerRef;
        switch (this.state) {
            case 0: {
                // The connection is read from the viewer's current session; a viewer removed in
                // the meantime gets nothing.
                ViewerSession2 session;
                synchronized (owner.peers) {
                    session = (ViewerSession2) owner.peers.get(viewer);
                }
                PeerConnection peerConnection = session != null ? session.peerConnection : null;
                if (offer != null && peerConnection != null) {
                    peerConnection.setLocalDescription(new SdpObserverAdapter() {
                        @Override
                        public void onSetSuccess() {
                            LivePublisher.runOnMainThread(owner, new PublisherOfferTask(viewer, owner, offer, ref));
                        }

                        @Override
                        public void onSetFailure(String error) {
                            LogHelper.logJoined("setLocal OFFER failed viewer=", viewer, ": ", error, "PkGuestFanout");
                        }
                    }, offer);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // A failed write is logged with the viewer id; nothing is retried.
                try {
                    if (!owner.stopped) {
                        kotlin.Pair[] pairs = {new kotlin.Pair("type", offer.type.canonicalForm()), new kotlin.Pair("description", offer.description)};
                        ref.child("offer").setValue(kotlin.collections.MapsKt.mapOf(pairs));
                    }
                } catch (Exception e) {
                    Log.e("PkGuestFanout", "offer write viewer=".concat(viewer), e);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
