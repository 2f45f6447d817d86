/*
 * Runs one of three viewer tasks for a live publisher, chosen by kind. Kind 0 marks a viewer's
 * session as having its remote description and flushes its queued ICE candidates. Kind 1 removes
 * the viewer. Any other kind builds a new peer connection for the viewer: it registers a session
 * in the publisher's shared peers map, adds the video and audio tracks, listens on the viewer's
 * database node for candidates and an answer, then creates an offer. Every access to peers in this
 * code is synchronized on the map itself.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public final class ViewerSetupTask implements Thunk {
    /**
     * Fixed at construction; 0 and 1 select their own branches, and every other value runs the
     * connection setup.
     */
    public final int kind;
    public final LivePublisher fanout;
    public final String viewerId;

    public ViewerSetupTask(LivePublisher livePublisher, String str, int i) {
        this.kind = i;
        this.fanout = livePublisher;
        this.viewerId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LivePublisher livePublisher = this.fanout;
                String str = this.viewerId;
                ViewerSession2 viewerSession2;
                synchronized (livePublisher.peers) {
                    // The lock covers only the lookup, and the session's fields are changed
                    // outside it.
                    viewerSession2 = (ViewerSession2) livePublisher.peers.get(str);
                }
                // A viewer missing from peers has nothing to flush, so the task does nothing.
                if (viewerSession2 != null) {
                    // Remote description is in place: flush the ICE candidates queued until now.
                    viewerSession2.remoteDescriptionSet = true;
                    ArrayList arrayList = viewerSession2.pendingIce;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        PeerConnection pc = viewerSession2.peerConnection;
                        // If the session has no connection yet, the candidate is skipped, and the
                        // clear below still discards it.
                        if (pc != null) {
                            pc.addIceCandidate((IceCandidate) arrayList.get(i));
                        }
                    }
                    // Emptying the queue means each queued candidate is applied at most once.
                    viewerSession2.pendingIce.clear();
                }
                return Unit.INSTANCE;
            case 1:
                this.fanout.removeViewer(this.viewerId);
                return Unit.INSTANCE;
            default:
                LivePublisher livePublisher2 = this.fanout;
                String str2 = this.viewerId;
                boolean contains;
                synchronized (livePublisher2.peers) {
                    contains = livePublisher2.peers.containsKey(str2);
                }
                // A repeated setup for a viewer already in peers is a no-op.
                if (contains) {
                    return Unit.INSTANCE;
                }
                final DatabaseReference child = livePublisher2.publisherRef.child("peers").child(str2);
                // The session goes into peers before its connection exists, so peerConnection
                // stays null until the connection is created below.
                final ViewerSession2 viewerSession22 = new ViewerSession2(str2, new ArrayList<>());
                synchronized (livePublisher2.peers) {
                    livePublisher2.peers.put(str2, viewerSession22);
                }
                // Configured ICE servers, falling back to public STUN servers when none are set.
                List list = IceServerConfig.servers;
                // A null or empty configured list falls back to the two STUN servers, so the
                // configuration always gets at least one server.
                if (list == null || list.isEmpty()) {
                    list = kotlin.collections.CollectionsKt.listOf(new PeerConnection.IceServer[]{PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer(), PeerConnection.IceServer.builder("stun:stun1.l.google.com:19302").createIceServer()});
                }
                PeerConnection.RTCConfiguration rTCConfiguration = new PeerConnection.RTCConfiguration(list);
                rTCConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
                PeerConnection peerConnectionCreatePeerConnection = livePublisher2.peerConnectionFactory.createPeerConnection(rTCConfiguration, new IceCandidateListener(livePublisher2, child, str2));
                // Removing the entry again keeps a later setup call for this viewer from being
                // stopped by the containsKey check.
                if (peerConnectionCreatePeerConnection == null) {
                    synchronized (livePublisher2.peers) {
                        livePublisher2.peers.remove(str2);
                    }
                    Log.e("PkGuestFanout", "createPeerConnection null viewer=".concat(str2));
                    return Unit.INSTANCE;
                }
                viewerSession22.peerConnection = peerConnectionCreatePeerConnection;
                try {
                    // Both tracks share one stream id. A failure here is only logged, and setup
                    // still goes on to create the offer.
                    peerConnectionCreatePeerConnection.addTrack(livePublisher2.videoTrack, java.util.Collections.singletonList("pk_guest_main"));
                    peerConnectionCreatePeerConnection.addTrack(livePublisher2.audioTrack, java.util.Collections.singletonList("pk_guest_main"));
                } catch (Throwable th) {
                    Log.e("PkGuestFanout", "addTrack viewer=".concat(str2), th);
                }
                DatabaseReference candidatesRef = child.child("viewerCandidates");
                // The listener and its reference are kept on the session so both remain reachable
                // after setup.
                ListenerAdapter iceListener = new ListenerAdapter(livePublisher2, str2, 23);
                candidatesRef.addChildEventListener(iceListener);
                viewerSession22.iceListener = iceListener;
                viewerSession22.iceRef = candidatesRef;
                ProfileValueListener answerListener = new ProfileValueListener(livePublisher2, str2);
                child.child("answer").addValueEventListener(answerListener);
                viewerSession22.answerListener = answerListener;
                // The offer asks to receive video but not audio, while the connection sends both
                // tracks.
                MediaConstraints mediaConstraints = new MediaConstraints();
                mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
                try {
                    // The offer's result is handled asynchronously by the observer. Only
                    // exceptions thrown synchronously are caught here, and they are just logged.
                    peerConnectionCreatePeerConnection.createOffer(new ViewerOfferObserver(livePublisher2, child, str2), mediaConstraints);
                } catch (Exception e) {
                    Log.e("PkGuestFanout", "createOffer invoke viewer=".concat(str2), e);
                }
                return Unit.INSTANCE;
        }
    }
}
