/*
 * Keeps one stream's local video and audio tracks, a peer connection factory, a database reference
 * at live_publishers/<publisher>/<stream>, and a map of viewer sessions keyed by viewer id.
 * runOnMainThread runs work inline on the main looper, or posts it to a handler bound to that
 * looper. removeViewer takes a session out of the map under the map's lock, then detaches the
 * session's database listeners and disposes its peer connection.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.LinkedHashMap;

import org.webrtc.AudioTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

public class LivePublisher {
    public final String publisherId;
    public final String streamId;
    public final VideoTrack videoTrack;
    public final AudioTrack audioTrack;
    public final PeerConnectionFactory peerConnectionFactory;
    public final Handler mainHandler;
    public final DatabaseReference publisherRef;
    public final LinkedHashMap peers;
    public Query viewersQuery;
    public ListenerAdapter viewersListener;
    public volatile boolean stopped;

    public LivePublisher(String publisherId, String streamId, VideoTrack videoTrack, AudioTrack audioTrack, PeerConnectionFactory peerConnectionFactory) {
        // A null argument fails here with a NullPointerException, before any field is set.
        publisherId.getClass();
        streamId.getClass();
        videoTrack.getClass();
        audioTrack.getClass();
        peerConnectionFactory.getClass();
        this.publisherId = publisherId;
        this.streamId = streamId;
        this.videoTrack = videoTrack;
        this.audioTrack = audioTrack;
        this.peerConnectionFactory = peerConnectionFactory;
        this.mainHandler = new Handler(Looper.getMainLooper());
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        DatabaseReference child = reference.child("live_publishers");
        // Both ids are passed through StringUtils.trim before they become path segments.
        DatabaseReference child2 = child.child(StringUtils.trim(publisherId).toString());
        DatabaseReference child3 = child2.child(StringUtils.trim(streamId).toString());
        child3.getClass();
        this.publisherRef = child3;
        // Code that touches the map synchronizes on the map itself, as removeViewer does.
        this.peers = new LinkedHashMap();
    }

    public static final void runOnMainThread(LivePublisher livePublisher, final Function0 thunk) {
        // The current thread is the main thread exactly when its looper is the main looper.
        if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            thunk.invoke();
        } else {
            livePublisher.mainHandler.post(new MainThreadRunnable(8, livePublisher, thunk));
        }
    }

    public final void removeViewer(String viewerId) {
        ViewerSession2 viewerSession2;
        // Only the caller that removes the entry gets the session, so a repeated removal finds
        // null and does nothing.
        synchronized (this.peers) {
            viewerSession2 = (ViewerSession2) this.peers.remove(viewerId);
        }
        if (viewerSession2 != null) {
            ProfileValueListener profileValueListener = viewerSession2.answerListener;
            if (profileValueListener != null) {
                // The answer listener was attached at peers/<viewerId>/answer under publisherRef,
                // and is detached from a reference rebuilt from the same path.
                this.publisherRef.child("peers").child(viewerId).child("answer").removeEventListener(profileValueListener);
            }
            ChildEventListener multiRoleHolder = viewerSession2.iceListener;
            if (multiRoleHolder != null) {
                Query query = viewerSession2.iceRef;
                // The ICE listener is detached only when its query was also stored on the session.
                if (query != null) {
                    query.removeEventListener((ChildEventListener) multiRoleHolder);
                }
            }
            // Any failure from dispose is swallowed, so removal still completes.
            try {
                PeerConnection peerConnection = viewerSession2.peerConnection;
                if (peerConnection != null) {
                    peerConnection.dispose();
                }
            } catch (Throwable unused) {
            }
        }
    }
}
