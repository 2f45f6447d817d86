/*
 * Deferred step of sending a WebRTC offer to one viewer, with two modes chosen by constructor
 * argument order. Mode 0 sets the offer as the local description on the viewer's peer connection
 * found in the host's session map, with an observer carrying everything needed next. Mode 1
 * applies the video bitrate policy and writes the offer's type and SDP text under the "offer"
 * child of the given database reference.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.util.Log;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class OfferWriteAction implements Thunk {
    /**
     * 0 runs the set-local step, 1 the database write; fixed by which constructor is used.
     */
    public final int state;
    public final String viewerId;
    public final WebRtcSession host;
    public final SessionDescription sessionDescription;
    public final PeerConnection peerConnection;
    public final DatabaseReference databaseRef;

    /**
     * String-first argument order builds the write step (mode 1).
     */
    public OfferWriteAction(String str, WebRtcSession filterSettings, SessionDescription sessionDescription, PeerConnection peerConnection, DatabaseReference databaseReference) {
        this.state = 1;
        this.viewerId = str;
        this.host = filterSettings;
        this.sessionDescription = sessionDescription;
        this.peerConnection = peerConnection;
        this.databaseRef = databaseReference;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0:
                SessionDescription sessionDescription = this.sessionDescription;
                WebRtcSession host = this.host;
                String viewerId = this.viewerId;
                PeerConnection peerConnection = this.peerConnection;
                DatabaseReference databaseReference = this.databaseRef;
                // A null description makes this step do nothing.
                if (sessionDescription != null) {
                    PeerConnection peerConnection2;
                    // The session map is locked only for the lookup; setLocalDescription runs
                    // after the lock is released. A viewer with no session, or a session with no
                    // connection, makes the step a no-op.
                    synchronized (host.viewerSessions) {
                        ViewerSession viewerSession = (ViewerSession) host.viewerSessions.get(viewerId);
                        peerConnection2 = viewerSession != null ? viewerSession.peerConnection : null;
                    }
                    if (peerConnection2 != null) {
                        // The connection from the session map receives the description; the
                        // constructor's connection and reference are handed to the observer.
                        peerConnection2.setLocalDescription(new OfferSdpObserver(viewerId, host, sessionDescription, peerConnection, databaseReference), sessionDescription);
                    }
                }
                return Unit.INSTANCE;
            default:
                SessionDescription sessionDescription2 = this.sessionDescription;
                WebRtcSession host2 = this.host;
                String viewerId2 = this.viewerId;
                PeerConnection peerConnection3 = this.peerConnection;
                DatabaseReference databaseReference2 = this.databaseRef;
                try {
                    Log.d("WebRTC_SIGNAL", "Broadcast OFFER setLocal OK viewer=" + viewerId2 + " room=" + host2.roomId + " len=" + sessionDescription2.description.length());
                    Context applicationContext = host2.context.getApplicationContext();
                    WebRtcNetworkPolicy.applyVideoSenderBitrate(peerConnection3, applicationContext);
                    Log.d("WebRTC_SIGNAL", "Host writing SDP offer → rooms/" + host2.roomId + "/peers/" + viewerId2 + "/offer");
                    DatabaseReference reference = databaseReference2.child("offer");
                    String canonicalForm = sessionDescription2.type.canonicalForm();
                    // The stored value is a two-entry map, for example type "offer" plus the SDP
                    // text.
                    kotlin.Pair[] pairs = {new kotlin.Pair("type", canonicalForm), new kotlin.Pair("description", sessionDescription2.description)};
                    // setValue starts an asynchronous write; the catch below covers exceptions
                    // thrown while building and starting it.
                    reference.setValue(kotlin.collections.MapsKt.mapOf(pairs));
                } catch (Exception e) {
                    // Exceptions are logged under the host's tag and not rethrown, so the step
                    // still returns Unit.
                    Log.e(host2.logTag, "broadcast offer write viewer=".concat(viewerId2), e);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Description-first argument order builds the set-local step (mode 0).
     */
    public OfferWriteAction(SessionDescription sessionDescription, WebRtcSession filterSettings, String str, PeerConnection peerConnection, DatabaseReference databaseReference) {
        this.state = 0;
        this.sessionDescription = sessionDescription;
        this.host = filterSettings;
        this.viewerId = str;
        this.peerConnection = peerConnection;
        this.databaseRef = databaseReference;
    }
}
