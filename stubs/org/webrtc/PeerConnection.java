// Stand-in for WebRTC's PeerConnection (org.webrtc is not served). Peers live in this process:
// each SDP names its peer connection ("a=x-peer:<id>"), each ICE candidate names it too, and a
// connection comes up once it has a local and a remote description and a candidate of the peer
// that the remote description names, all handed over by the app's own signalling. It then
// reports CHECKING and CONNECTED and receives the peer's tracks as remote tracks; closing one
// side reports DISCONNECTED on the other.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum SdpSemantics { UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    /** Peers here connect in process, so ICE servers are checked for a URL and not used. */
    public static class IceServer {
        private IceServer() {
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("an ICE server needs at least one URL");
            }

            public Builder setUsername(String username) {
                return this;
            }

            public Builder setPassword(String password) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }

    public static class RTCConfiguration {
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    /** Every open peer connection of this process, by the id its SDP and candidates carry. */
    private static final Map<String, PeerConnection> OPEN = new ConcurrentHashMap<>();

    private final String id = "pc" + NEXT_ID.getAndIncrement();
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String remotePeerId;
    private boolean remoteCandidateSeen;
    private final List<String> earlyCandidatePeers = new ArrayList<>();
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private int candidateCount;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
        OPEN.put(id, this);
    }

    /**
     * Adding a track never fires onRenegotiationNeeded here, unlike in WebRTC.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (signalingState == SignalingState.CLOSED) throw new IllegalStateException("track added after close()");
        RtpSender sender = new RtpSender(track);
        synchronized (this) {
            senders.add(sender);
        }
        return sender;
    }

    public synchronized List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    /**
     * The observer is called at once on the caller's thread, while WebRTC reports from its
     * signaling thread; the constraints are ignored.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        createDescription(sdpObserver, SessionDescription.Type.OFFER);
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer to answer");
            return;
        }
        createDescription(sdpObserver, SessionDescription.Type.ANSWER);
    }

    private void createDescription(SdpObserver sdpObserver, SessionDescription.Type type) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("description asked for after close()");
            return;
        }
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\no=- ").append(System.nanoTime()).append(" 2 IN IP4 ").append(id).append(".local\r\ns=-\r\nt=0 0\r\n");
        sdp.append("a=x-peer:").append(id).append("\r\n");
        for (RtpSender sender : getSenders()) {
            MediaStreamTrack track = sender.track();
            if (track == null) continue;
            sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\n");
            sdp.append("a=msid:main ").append(track.id()).append("\r\n");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(type, sdp.toString()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onSetFailure("description set after close()");
            return;
        }
        // WebRTC parses and checks the SDP itself; this stub only checks that the x-peer line
        // names this connection, so an SDP made by another connection fails.
        if (description == null || !id.equals(peerIdOf(description.description))) {
            sdpObserver.onSetFailure("local description made by another peer connection");
            return;
        }
        localDescription = description;
        changeSignaling(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        // One candidate is made per call, at once on the caller's thread; WebRTC gathers
        // candidates in the background afterwards.
        gatherCandidates();
        tryConnect();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onSetFailure("description set after close()");
            return;
        }
        String peer = description == null ? null : peerIdOf(description.description);
        if (peer == null) {
            sdpObserver.onSetFailure("remote description names no peer connection");
            return;
        }
        remoteDescription = description;
        remotePeerId = peer;
        synchronized (this) {
            if (earlyCandidatePeers.contains(peer)) remoteCandidateSeen = true;
        }
        changeSignaling(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        tryConnect();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (signalingState == SignalingState.CLOSED || candidate == null) return false;
        String peer = peerIdOf(candidate.sdp);
        if (peer == null) return false;
        synchronized (this) {
            if (remotePeerId == null) {
                earlyCandidatePeers.add(peer);
            } else if (peer.equals(remotePeerId)) {
                remoteCandidateSeen = true;
            } else {
                return false;
            }
        }
        tryConnect();
        return true;
    }

    /** Gathers again; each new candidate tells the peer again that this side is reachable. */
    public void restartIce() {
        // WebRTC only flags a restart and gathers new candidates once the next offer is set
        // locally; this stub gathers at once.
        if (signalingState == SignalingState.CLOSED) return;
        if (localDescription != null) gatherCandidates();
        observer.onRenegotiationNeeded();
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void close() {
        if (signalingState == SignalingState.CLOSED) return;
        PeerConnection peer = remotePeerId == null ? null : OPEN.get(remotePeerId);
        OPEN.remove(id);
        changeSignaling(SignalingState.CLOSED);
        iceState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
        if (peer != null && id.equals(peer.remotePeerId)) peer.peerLeft();
    }

    /**
     * This only closes; WebRTC's dispose also frees the senders, receivers and native peer
     * connection.
     */
    public void dispose() {
        close();
    }

    private void peerLeft() {
        if (iceState != IceConnectionState.CONNECTED) return;
        iceState = IceConnectionState.DISCONNECTED;
        connectionState = PeerConnectionState.DISCONNECTED;
        observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
        observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
    }

    private void changeSignaling(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void gatherCandidates() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        int n = ++candidateCount;
        observer.onIceCandidate(new IceCandidate("0", 0,
                "candidate:" + n + " 1 udp 2122260223 " + id + ".local " + (50000 + n) + " typ host x-peer " + id));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void tryConnect() {
        PeerConnection peer;
        synchronized (this) {
            if (iceState == IceConnectionState.CONNECTED || localDescription == null || remoteDescription == null || !remoteCandidateSeen) return;
            peer = OPEN.get(remotePeerId);
            if (peer == null || !id.equals(peer.remotePeerId)) return;
            iceState = IceConnectionState.CONNECTED;
            connectionState = PeerConnectionState.CONNECTED;
        }
        // No connectivity checks run, so CHECKING passes straight to CONNECTED in one call.
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        // Remote tracks appear only here, at connection, whereas WebRTC announces them through
        // onTrack when the remote description is set.
        MediaStream stream = new MediaStream();
        for (RtpSender sender : peer.getSenders()) {
            MediaStreamTrack track = sender.track();
            if (track instanceof VideoTrack) {
                VideoTrack remote = new VideoTrack(track.id());
                ((VideoTrack) track).addSink(remote::deliver);
                stream.videoTracks.add(remote);
                announce(remote, stream);
            } else if (track instanceof AudioTrack) {
                AudioTrack remote = new AudioTrack(track.id());
                stream.audioTracks.add(remote);
                announce(remote, stream);
            }
        }
        if (!stream.videoTracks.isEmpty() || !stream.audioTracks.isEmpty()) observer.onAddStream(stream);
        // The peer may have had all it needed before this side was ready; it comes up now too.
        peer.tryConnect();
    }

    private void announce(MediaStreamTrack remote, MediaStream stream) {
        RtpReceiver receiver = new RtpReceiver(remote);
        RtpTransceiver transceiver = new RtpTransceiver(receiver);
        observer.onAddTrack(receiver, new MediaStream[] {stream});
        observer.onTrack(transceiver);
    }

    /** The peer connection id that an SDP text or a candidate line names, or null. */
    static String peerIdOf(String text) {
        if (text == null) return null;
        int at = text.indexOf("a=x-peer:");
        int start;
        if (at >= 0) {
            start = at + "a=x-peer:".length();
        } else {
            at = text.indexOf(" x-peer ");
            if (at < 0) return null;
            start = at + " x-peer ".length();
        }
        int end = start;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) end++;
        return end > start ? text.substring(start, end) : null;
    }
}
