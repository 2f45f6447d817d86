/*
 * Runs one step of a WebRTC SDP handshake for a WebRtcSession, chosen by kind. Kinds 0 and 2 apply
 * a newly created offer or answer as the local description on the session's PeerConnection, with
 * an OfferSetObserver or AnswerSetObserver taking the result. Kind 1 and any other value run after
 * the local description is set. They log the SDP, apply the video sender bitrate, then publish the
 * offer or answer through the session's send methods or by writing it under the signaling
 * reference. Every kind catches exceptions, reports them to CrashReporter with the room id and
 * session tag, and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import android.util.Log;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class LocalDescriptionSetter implements Thunk {
    /**
     * 0 sets a local offer, 1 publishes an offer, 2 sets a local answer, and any other value
     * publishes an answer.
     */
    public final int kind;
    public final SessionDescription description;
    public final WebRtcSession session;

    public LocalDescriptionSetter(WebRtcSession filterSettings, SessionDescription sessionDescription, int n) {
        this.kind = n;
        this.session = filterSettings;
        this.description = sessionDescription;
    }

    /**
     * Sets the same fields as the other constructor, taking the arguments in the opposite order.
     */
    public LocalDescriptionSetter(SessionDescription sessionDescription, WebRtcSession filterSettings, int n) {
        this.kind = n;
        this.description = sessionDescription;
        this.session = filterSettings;
    }

    @Override
    public final Object invoke() {
        WebRtcSession filterSettings;
        DatabaseReference databaseReference;
        Pair[] pairArray;
        CoroutineScope coroutineScopeHolder;
        switch (this.kind) {
            default: {
                String roomId = this.session.roomId;
                try {
                    // The logged length is the character count of the SDP text.
                    Log.d("WebRTC_SIGNAL", "SDP ANSWER setLocal OK room=" + roomId + " type=" + this.description.type + " len=" + this.description.description.length());
                    WebRtcSession filterSettings2 = this.session;
                    PeerConnection peerConnection = filterSettings2.peerConnection;
                    Context context = this.session.context.getApplicationContext();
                    // The bitrate is applied before anything is signaled, using the application
                    // context of the session's context.
                    WebRtcNetworkPolicy.applyVideoSenderBitrate(peerConnection, context);
                    // When the session is ready, the answer goes to the Firestore call document.
                    // Otherwise it is written under the "answer" node and also passed to
                    // sendAnswerSignal.
                    if (this.session.isReady()) {
                        coroutineScopeHolder = this.session.scope;
                        WebRtcSession.sendAnswer(filterSettings2, this.description);
                    } else {
                        databaseReference = this.session.signalingRef.child("answer");
                        // The answer is stored as a map of the type's canonical form and the SDP
                        // text.
                        pairArray = new Pair[]{new Pair("type", this.description.type.canonicalForm()), new Pair("description", this.description.description)};
                        databaseReference.setValue(kotlin.collections.MapsKt.mapOf(pairArray));
                        WebRtcSession.sendAnswerSignal(this.session, this.description);
                    }
                }
                catch (Exception exception) {
                    // Failures in logging, bitrate or signaling are reported and swallowed, so
                    // invoke still returns Unit.
                    CrashReporter.error("HANDSHAKE answer setLocal / signaling room=", roomId, this.session.sessionTag, exception);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SessionDescription sessionDescription = this.description;
                // A null description does nothing.
                if (sessionDescription != null) {
                    try {
                        filterSettings = this.session;
                        PeerConnection peerConnection = filterSettings.peerConnection;
                        // With no PeerConnection the step is skipped without error.
                        if (peerConnection != null) {
                            peerConnection.setLocalDescription(new AnswerSetObserver(filterSettings, sessionDescription), this.description);
                        }
                    }
                    catch (Exception exception) {
                        CrashReporter.error("HANDSHAKE createAnswer \u2192 setLocal ANSWER room=", this.session.roomId, this.session.sessionTag, exception);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String roomId = this.session.roomId;
                try {
                    Log.d("WebRTC_SIGNAL", "SDP OFFER setLocal OK room=" + roomId + " type=" + this.description.type + " len=" + this.description.description.length());
                    WebRtcSession filterSettings3 = this.session;
                    PeerConnection peerConnection = filterSettings3.peerConnection;
                    Context context = this.session.context.getApplicationContext();
                    WebRtcNetworkPolicy.applyVideoSenderBitrate(peerConnection, context);
                    // Unlike the answer path, a session that is not ready gets the offer only in
                    // the database node, with no separate signal call.
                    if (this.session.isReady()) {
                        WebRtcSession.sendOffer(filterSettings3, this.description);
                    } else {
                        databaseReference = this.session.signalingRef.child("offer");
                        pairArray = new Pair[]{new Pair("type", this.description.type.canonicalForm()), new Pair("description", this.description.description)};
                        databaseReference.setValue(kotlin.collections.MapsKt.mapOf(pairArray));
                    }
                }
                catch (Exception exception) {
                    CrashReporter.error("HANDSHAKE offer setLocal / signaling write failed room=", roomId, this.session.sessionTag, exception);
                }
                return Unit.INSTANCE;
            }
            // Kind 0 falls through to the code below, which mirrors kind 2 for an offer, using an
            // OfferSetObserver.
            case 0: 
        }
        SessionDescription sessionDescription = this.description;
        if (sessionDescription != null) {
            try {
                filterSettings = this.session;
                PeerConnection peerConnection = filterSettings.peerConnection;
                if (peerConnection != null) {
                    peerConnection.setLocalDescription(new OfferSetObserver(filterSettings, sessionDescription), this.description);
                }
            }
            catch (Exception exception) {
                CrashReporter.error("HANDSHAKE createOffer \u2192 setLocal OFFER room=", this.session.roomId, this.session.sessionTag, exception);
            }
        }
        return Unit.INSTANCE;
    }
}
