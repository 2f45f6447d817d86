/*
 * Applies a remote SDP, read from a Firestore document, to a WebRtcSession's peer connection when
 * this thunk runs. Variant 0 reads the document's "offer" field and any other variant reads
 * "answer". The value is parsed by WebRtcSession.parseSessionDescription into a (type, sdp) pair,
 * turned into a SessionDescription and passed to setRemoteDescription with an SdpCallback. A
 * closed session, a missing field, a null parse result or a missing peer connection each end the
 * work quietly, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class RemoteDescriptionTask implements Thunk {
    /**
     * 0 selects the offer path; every other value selects the answer path.
     */
    public final int variant;
    public final WebRtcSession session;
    public final DocumentSnapshot snapshot;

    public RemoteDescriptionTask(WebRtcSession filterSettings, DocumentSnapshot documentSnapshot, int i) {
        this.variant = i;
        this.session = filterSettings;
        this.snapshot = documentSnapshot;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DocumentSnapshot documentSnapshot = this.snapshot;
        WebRtcSession filterSettings = this.session;
        switch (i) {
            case 0:
                try {
                    // The closed flag is read when the thunk runs, not when it is built, so a
                    // session closed in between is left untouched.
                    if (!filterSettings.closed) {
                        Object obj = documentSnapshot.get("offer");
                        if (obj != null) {
                            kotlin.Pair parsed = WebRtcSession.parseSessionDescription(obj);
                            if (parsed != null) {
                                // An unknown type string makes fromCanonicalForm throw, and a
                                // non-String pair element fails its cast; both end in the catch
                                // below.
                                SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm((String) parsed.getFirst()), (String) parsed.getSecond());
                                PeerConnection peerConnection = filterSettings.peerConnection;
                                if (peerConnection != null) {
                                    // The offer path passes 0 to SdpCallback and the answer path
                                    // passes 5, so the callback is built differently for each
                                    // path.
                                    peerConnection.setRemoteDescription(new SdpCallback(filterSettings, 0), sessionDescription);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures are only logged with the room id and are not rethrown, so the
                    // caller still gets Unit.
                    Log.w(filterSettings.logTag, "attachFirestoreOfferListener parse room=" + filterSettings.roomId, e);
                }
                return unit;
            // Same steps as case 0, but for the "answer" field, with its own log message.
            default:
                try {
                    if (!filterSettings.closed) {
                        Object obj2 = documentSnapshot.get("answer");
                        if (obj2 != null) {
                            kotlin.Pair parsed2 = WebRtcSession.parseSessionDescription(obj2);
                            if (parsed2 != null) {
                                SessionDescription sessionDescription2 = new SessionDescription(SessionDescription.Type.fromCanonicalForm((String) parsed2.getFirst()), (String) parsed2.getSecond());
                                PeerConnection peerConnection2 = filterSettings.peerConnection;
                                if (peerConnection2 != null) {
                                    peerConnection2.setRemoteDescription(new SdpCallback(filterSettings, 5), sessionDescription2);
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    Log.w(filterSettings.logTag, "listenForAnswerFirestore parse room=" + filterSettings.roomId, e2);
                }
                return unit;
        }
    }
}
