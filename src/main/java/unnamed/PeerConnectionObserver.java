/*
 * WebRTC peer connection observer bound to one remote peer id. Stream, track, transceiver and ICE
 * connection-state events are wrapped in tasks and passed to the session's enqueue. Each new local
 * ICE candidate goes out through a PeerCandidateWriter built with the room's database reference.
 * The peer id travels with every task, so each task records which peer raised it. All other
 * callbacks are ignored.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class PeerConnectionObserver implements PeerConnection.Observer {
    /**
     * Firebase Realtime Database node for the room; this class uses it only for candidate tasks.
     */
    public final DatabaseReference roomRef;
    public final WebRtcSession session;
    public final String peerId;

    public PeerConnectionObserver(WebRtcSession session, DatabaseReference databaseReference, String str) {
        this.session = session;
        this.roomRef = databaseReference;
        this.peerId = str;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream mediaStream) {
        WebRtcSession target = this.session;
        // Nothing is handled inline. Each event is queued on the session as a DispatchLambda2 that
        // carries the event data, the peer id and a distinct integer per event type (21 here; 22,
        // 19 and 20 below).
        target.enqueue(new DispatchLambda2(mediaStream, target, this.peerId, 21, false));
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        WebRtcSession target = this.session;
        target.enqueue(new DispatchLambda2(target, rtpReceiver, this.peerId, 22, false));
    }

    /**
     * Data channels, candidate removals, receiving changes, gathering, stream removal,
     * renegotiation and signaling callbacks all do nothing.
     */
    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        // A null candidate throws NullPointerException here, before any task is queued.
        iceCandidate.getClass();
        WebRtcSession target = this.session;
        target.enqueue(new PeerCandidateWriter(this.roomRef, iceCandidate, target, this.peerId));
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        WebRtcSession target = this.session;
        target.enqueue(new DispatchLambda2(target, this.peerId, iceConnectionState, 19));
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onTrack(RtpTransceiver rtpTransceiver) {
        WebRtcSession target = this.session;
        target.enqueue(new DispatchLambda2(rtpTransceiver, target, this.peerId, 20, false));
    }
}
