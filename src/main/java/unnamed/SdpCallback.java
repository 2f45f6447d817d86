/*
 * Shared SDP observer for one WebRTC session; its mode picks the step it watches. Modes 1 and 2
 * follow creating an offer and an answer, and modes 0, 3, 4 and 5 follow setting a remote
 * description. Failures are logged with the room id and the session tag, and successes are queued
 * on the session as follow-up tasks. Callbacks that do not match the mode are ignored.
 */
package unnamed;

import org.webrtc.SessionDescription;

public final class SdpCallback extends SdpObserverAdapter {
    /**
     * Only values 0 to 5 have any effect; any other value falls to default, and every callback
     * then does nothing.
     */
    public final int mode;
    public final WebRtcSession session;

    public SdpCallback(WebRtcSession session, int i) {
        super();
        this.mode = i;
        this.session = session;
    }

    @Override
    public void onCreateFailure(String str) {
        switch (this.mode) {
            case 0:
            case 3:
            case 4:
            case 5:
            default:
                return;
            case 1:
                String tag = this.session.tag;
                LogHelper.error("createOffer failed room=", this.session.roomId, ": ", str, tag);
                return;
            case 2:
                LogHelper.error("createAnswer failed room=", this.session.roomId, ": ", str, this.session.tag);
                return;
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        WebRtcSession target;
        int i;
        switch (this.mode) {
            // Offer results are queued with 0 and answer results with 2. The
            // LocalDescriptionSetter also receives the created description and the session.
            case 1:
                target = this.session;
                i = 0;
                break;
            case 2:
                target = this.session;
                i = 2;
                break;
            case 0:
            case 3:
            case 4:
            case 5:
            default:
                return;
        }
        target.enqueue(new LocalDescriptionSetter(sessionDescription, target, i));
    }

    @Override
    public void onSetFailure(String str) {
        int i = this.mode;
        WebRtcSession target = this.session;
        switch (i) {
            // The log text names the stage: modes 0 and 5 are the remote offer and answer marked
            // Firestore, and modes 3 and 4 are the plain offer and answer.
            case 0:
                LogHelper.error("setRemoteDescription OFFER (Firestore) failed room=", target.roomId, ": ", str, target.tag);
                return;
            case 1:
            case 2:
            default:
                return;
            case 3:
                LogHelper.error("setRemoteDescription OFFER failed room=", target.roomId, ": ", str, target.tag);
                return;
            case 4:
                LogHelper.error("setRemoteDescription ANSWER failed room=", target.roomId, ": ", str, target.tag);
                return;
            case 5:
                LogHelper.error("setRemoteDescription ANSWER (Firestore) failed room=", target.roomId, ": ", str, target.tag);
                return;
        }
    }

    @Override
    public void onSetSuccess() {
        int i = this.mode;
        WebRtcSession target = this.session;
        switch (i) {
            // Each set-description mode maps to its own CallActionTask code: 0 to 7, 3 to 10, 4 to
            // 11 and 5 to 12.
            case 0:
                target.enqueue(new CallActionTask(target, 7));
                return;
            case 1:
            case 2:
            default:
                return;
            case 3:
                target.enqueue(new CallActionTask(target, 10));
                return;
            case 4:
                target.enqueue(new CallActionTask(target, 11));
                return;
            case 5:
                target.enqueue(new CallActionTask(target, 12));
                return;
        }
    }
}
