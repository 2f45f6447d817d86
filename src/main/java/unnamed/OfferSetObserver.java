/*
 * Observes setting a created offer as the session's local description. On success it queues a
 * LocalDescriptionSetter of kind 1 with the same description. On failure it logs the error with
 * the room id, and nothing is queued.
 */
package unnamed;

import org.webrtc.SessionDescription;

/** The created offer is set locally; LocalDescriptionSetter kind 1 then signals it. */
public final class OfferSetObserver extends SdpObserverAdapter {
    public final WebRtcSession session;
    public final SessionDescription description;

    public OfferSetObserver(WebRtcSession session, SessionDescription description) {
        this.session = session;
        this.description = description;
    }

    @Override
    public void onSetSuccess() {
        session.enqueue(new LocalDescriptionSetter(session, description, 1));
    }

    @Override
    public void onSetFailure(String error) {
        android.util.Log.e(session.tag, "setLocal OFFER failed room=" + session.roomId + ": " + error);
    }
}
