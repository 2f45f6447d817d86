/*
 * Runnable whose which field picks its job: 0 starts a guest spectator fanout and 1 a host fanout
 * for a LiveStreamActivity, and any other value forwards its five values to a FanoutHandler. For 0
 * and 1 it builds a publisher from the stream id, publisher id, video and audio tracks and peer
 * connection factory. It stores that publisher on the activity and attaches a child-event listener
 * to the publisher's activeViewers node. The slot types depend on which, so callers must pass
 * values in the order the chosen case casts them.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.fennoro.datingapp.LiveStreamActivity;

import java.util.Map;

import org.webrtc.AudioTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

public final class PkFanoutRunnable implements Runnable {
    public final int which;
    /**
     * Holds the activity for cases 0 and 1 and the FanoutHandler otherwise, which is also why the
     * five value slots are untyped.
     */
    public final Object owner;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    public PkFanoutRunnable(Object owner, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, int i) {
        this.which = i;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0: {
                LiveStreamActivity liveStreamActivity = (LiveStreamActivity) owner;
                String streamId = (String) firstValue;
                String publisherId = (String) secondValue;
                VideoTrack videoTrack = (VideoTrack) thirdValue;
                AudioTrack audioTrack = (AudioTrack) fourthValue;
                PeerConnectionFactory peerConnectionFactory = (PeerConnectionFactory) fifthValue;
                // This check makes a repeat run harmless: once guestFanout is set, or the activity
                // is destroyed, nothing is built or logged.
                if (!liveStreamActivity.destroyed && liveStreamActivity.guestFanout == null) {
                    LivePublisher livePublisher = new LivePublisher(streamId, publisherId, videoTrack, audioTrack, peerConnectionFactory);
                    // Stored on the activity before any listener is attached, so a publisher that
                    // reports stopped is still kept as the fanout.
                    liveStreamActivity.guestFanout = livePublisher;
                    if (!livePublisher.stopped) {
                        Log.d("PkGuestFanout", "start live_publishers/" + streamId + "/" + publisherId);
                        // Detach any earlier viewer listener before watching again.
                        Query previousQuery = livePublisher.viewersQuery;
                        // Removal needs both the saved query and the saved listener, and if either
                        // is null the step is skipped.
                        if (previousQuery != null) {
                            ListenerAdapter previousListener = livePublisher.viewersListener;
                            if (previousListener != null) {
                                previousQuery.removeEventListener(previousListener);
                            }
                        }
                        DatabaseReference viewersRef = livePublisher.publisherRef.child("activeViewers");
                        // The reference and listener are saved on the publisher so the detach step
                        // above can find them on a later start.
                        livePublisher.viewersQuery = viewersRef;
                        ListenerAdapter listener = new ListenerAdapter(livePublisher, 20);
                        livePublisher.viewersListener = listener;
                        viewersRef.addChildEventListener(listener);
                    }
                    // Logged whenever a publisher is created, including when it was stopped and no
                    // listener was attached.
                    Log.d("LiveStreamActivity", "PK guest spectator fanout started live_publishers/" + streamId + "/" + publisherId);
                }
                return;
            }
            case 1: {
                LiveStreamActivity liveStreamActivity = (LiveStreamActivity) owner;
                String streamId = (String) firstValue;
                String publisherId = (String) secondValue;
                VideoTrack videoTrack = (VideoTrack) thirdValue;
                AudioTrack audioTrack = (AudioTrack) fourthValue;
                PeerConnectionFactory peerConnectionFactory = (PeerConnectionFactory) fifthValue;
                // Same flow as case 0, but guarded by and stored in hostFanout, building a
                // LiveHostPublisher and using listener kind 21.
                if (!liveStreamActivity.destroyed && liveStreamActivity.hostFanout == null) {
                    LiveHostPublisher liveHostPublisher = new LiveHostPublisher(streamId, publisherId, videoTrack, audioTrack, peerConnectionFactory);
                    liveStreamActivity.hostFanout = liveHostPublisher;
                    if (!liveHostPublisher.stopped) {
                        Log.d("PkHostFanout", "start live_publishers/" + streamId + "/" + publisherId);
                        // Detach any earlier viewer listener before watching again.
                        Query previousQuery = liveHostPublisher.viewersQuery;
                        if (previousQuery != null) {
                            ListenerAdapter previousListener = liveHostPublisher.viewersListener;
                            if (previousListener != null) {
                                previousQuery.removeEventListener(previousListener);
                            }
                        }
                        DatabaseReference viewersRef = liveHostPublisher.publisherRef.child("activeViewers");
                        liveHostPublisher.viewersQuery = viewersRef;
                        ListenerAdapter listener = new ListenerAdapter(liveHostPublisher, 21);
                        liveHostPublisher.viewersListener = listener;
                        viewersRef.addChildEventListener(listener);
                    }
                    Log.d("LiveStreamActivity", "PK host spectator fanout started live_publishers/" + streamId + "/" + publisherId);
                }
                return;
            }
            // Casts the five values to PeerInfo, PeerInfo, PeerTrack, PeerTrack and Map.Entry in
            // that order, and a mismatch throws ClassCastException.
            default:
                ((FanoutHandler) owner).handleFanoutEntry((PeerInfo) firstValue, (PeerInfo) secondValue, (PeerTrack) thirdValue, (PeerTrack) fourthValue, (Map.Entry) fifthValue);
                return;
        }
    }
}
