package unnamed;

import org.webrtc.AudioTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

/**
 * The PK host's spectator fan-out: the same publisher as the guest's (LivePublisher, under
 * live_publishers), held by LiveStreamActivity.hostFanout; its activeViewers listener is
 * ListenerAdapter kind 21.
 */
public final class LiveHostPublisher extends LivePublisher {
    public LiveHostPublisher(String publisherId, String streamId, VideoTrack videoTrack, AudioTrack audioTrack, PeerConnectionFactory peerConnectionFactory) {
        super(publisherId, streamId, videoTrack, audioTrack, peerConnectionFactory);
    }
}
