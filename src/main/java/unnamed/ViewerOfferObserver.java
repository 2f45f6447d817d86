/*
 * Receives the result of creating an offer for one viewer. On success it posts a
 * PublisherOfferTask, carrying the description, publisher, viewer id and database reference,
 * through runOnMainThread; on failure it only logs the viewer id and error.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.SessionDescription;

// Handles the result of creating an offer for one viewer.
public final class ViewerOfferObserver extends SdpObserverAdapter {
    public final LivePublisher fanout;
    public final String viewerId;
    public final DatabaseReference reference;

    public ViewerOfferObserver(LivePublisher fanout, DatabaseReference reference, String viewerId) {
        this.fanout = fanout;
        this.viewerId = viewerId;
        this.reference = reference;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        LivePublisher outer = fanout;
        final String vid = viewerId;
        final DatabaseReference ref = reference;
        LivePublisher.runOnMainThread(outer, new PublisherOfferTask(sdp, outer, vid, ref));
    }

    @Override
    public final void onCreateFailure(String error) {
        // Failure ends here; nothing is retried or written to the reference.
        LogHelper.logJoined("createOffer failed viewer=", viewerId, ": ", error, "PkGuestFanout");
    }
}
