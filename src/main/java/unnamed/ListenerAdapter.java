package unnamed;

import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.webrtc.IceCandidate;

/**
 * A child listener of a PK fan-out publisher, chosen by kind.
 * Kind 20: the guest publisher's activeViewers; a viewer that joins gets its own connection
 * (ViewerSetupTask), one that leaves loses it. Kind 21: the same for the host publisher.
 * Kind 23: one viewer's candidates (peers/<viewerId>/viewerCandidates); each goes to that viewer's
 * connection, or waits until its answer is applied (DispatchLambda2 tag 13).
 * Both hand their work to the main thread.
 */
public final class ListenerAdapter implements ChildEventListener {
    public final int kind;
    public final Object owner;
    public final String viewerId;

    public ListenerAdapter(Object owner, int kind) {
        this(owner, null, kind);
    }

    public ListenerAdapter(Object owner, String viewerId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.viewerId = viewerId;
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        dataSnapshot.getClass();
        switch (this.kind) {
            case 20:
            case 21: {
                LivePublisher publisher = (LivePublisher) this.owner;
                String joined = dataSnapshot.getKey();
                // A stopped publisher takes no new viewers.
                if (joined != null && !publisher.stopped) {
                    LivePublisher.runOnMainThread(publisher, new ViewerSetupTask(publisher, joined, 2));
                }
                return;
            }
            case 23: {
                LivePublisher publisher = (LivePublisher) this.owner;
                String viewer = this.viewerId;
                try {
                    // A candidate needs sdp, sdpMid and sdpMLineIndex; a child missing any of
                    // them is dropped.
                    String sdp = (String) dataSnapshot.child("sdp").getValue(String.class);
                    if (sdp == null) {
                        return;
                    }
                    String sdpMid = (String) dataSnapshot.child("sdpMid").getValue(String.class);
                    if (sdpMid == null) {
                        return;
                    }
                    Integer lineIndex = (Integer) dataSnapshot.child("sdpMLineIndex").getValue(Integer.TYPE);
                    if (lineIndex == null) {
                        return;
                    }
                    IceCandidate candidate = new IceCandidate(sdpMid, lineIndex.intValue(), sdp);
                    LivePublisher.runOnMainThread(publisher, new DispatchLambda2(publisher, viewer, candidate, 13));
                } catch (Exception e) {
                    Log.w("PkGuestFanout", "Ignoring malformed ICE candidate viewer=" + viewer, e);
                }
                return;
            }
            default:
                throw new IllegalStateException("ListenerAdapter kind " + this.kind);
        }
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        dataSnapshot.getClass();
        if (this.kind == 20 || this.kind == 21) {
            LivePublisher publisher = (LivePublisher) this.owner;
            String left = dataSnapshot.getKey();
            if (left != null) {
                LivePublisher.runOnMainThread(publisher, new ViewerSetupTask(publisher, left, 1));
            }
        }
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        databaseError.getClass();
        Log.w("PkGuestFanout", "listener " + this.kind + " cancelled viewer=" + this.viewerId + ": " + databaseError.getMessage());
    }
}
