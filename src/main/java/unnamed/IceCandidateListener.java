/*
 * Observes one viewer's peer connection in a PK fan-out publisher. Each locally gathered candidate
 * is handed to LivePublisher.runOnMainThread. The posted block writes the candidate's sdpMid,
 * sdpMLineIndex and sdp under a new pushed child of streamerCandidates, unless the publisher has
 * stopped by then. ICE connection changes are only logged with the viewer id, and every other
 * callback is empty.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.database.DatabaseReference;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

/**
 * A PK fan-out publisher's connection to one viewer: its own candidates go under
 * peers/<viewerId>/streamerCandidates, each as its own child, where that viewer listens. The
 * publisher only sends, so nothing it receives is handled.
 */
public final class IceCandidateListener implements PeerConnection.Observer {
    public final LivePublisher publisher;
    public final DatabaseReference peerRef;
    public final String viewerId;

    public IceCandidateListener(LivePublisher publisher, DatabaseReference peerRef, String viewerId) {
        this.publisher = publisher;
        this.peerRef = peerRef;
        this.viewerId = viewerId;
    }

    @Override
    public final void onIceCandidate(final IceCandidate iceCandidate) {
        // getClass() throws a NullPointerException at once on a null candidate, before anything is
        // scheduled.
        iceCandidate.getClass();
        final LivePublisher owner = this.publisher;
        final DatabaseReference ref = this.peerRef;
        // The stopped check runs inside the posted block rather than here. A publisher stopped
        // between this callback and the block running therefore still writes nothing.
        LivePublisher.runOnMainThread(owner, () -> {
            // A stopped publisher writes nothing more.
            if (!owner.stopped) {
                // push() creates a fresh child key for every candidate, so earlier candidates are
                // never overwritten. The LinkedHashMap keeps the three fields in insertion order.
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("sdpMid", iceCandidate.sdpMid);
                value.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                value.put("sdp", iceCandidate.sdp);
                ref.child("streamerCandidates").push().setValue(value);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // The viewer id in each line tells apart the ICE state changes of the many viewer
        // connections under the one PkGuestFanout tag.
        Log.d("PkGuestFanout", "viewer=" + this.viewerId + " ICE: " + iceConnectionState);
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override
    public final void onTrack(RtpTransceiver rtpTransceiver) {
    }
}
