/*
 * Observer for setting a local SDP answer. On success it queues a LocalDescriptionSetter step of
 * kind 3 on the session; on failure it only logs, with the room id.
 */
package unnamed;

import org.webrtc.SessionDescription;

/** The created answer is set locally; LocalDescriptionSetter's answer step then signals it. */
public final class AnswerSetObserver extends SdpObserverAdapter {
    public final WebRtcSession session;
    public final SessionDescription description;

    public AnswerSetObserver(WebRtcSession session, SessionDescription description) {
        this.session = session;
        this.description = description;
    }

    @Override
    public void onSetSuccess() {
        // Queued on the session rather than run here; the setter gets the same description that
        // was set.
        session.enqueue(new LocalDescriptionSetter(session, description, 3));
    }

    @Override
    public void onSetFailure(String error) {
        android.util.Log.e(session.tag, "setLocal ANSWER failed room=" + session.roomId + ": " + error);
    }
}
