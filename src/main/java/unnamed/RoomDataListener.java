package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Broadcast host: watches one viewer's answer (rooms/<room>/peers/<viewerId>/answer). Each
 * snapshot goes to the session's queue, where DispatchLambda2 tag 18 applies it to that viewer's
 * connection at most once.
 */
public final class RoomDataListener implements ValueEventListener {
    public final WebRtcSession session;
    public final String viewerId;

    public RoomDataListener(WebRtcSession session, String viewerId) {
        this.session = session;
        this.viewerId = viewerId;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        dataSnapshot.getClass();
        WebRtcSession target = this.session;
        target.enqueue(new DispatchLambda2(target, this.viewerId, dataSnapshot, 18));
    }

    /** A cancelled watch is only logged; the viewer's connection stays as it is. */
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        databaseError.getClass();
        LogHelper.logJoined("host answer listener cancelled viewer=", this.viewerId, ": ", databaseError.getMessage(), this.session.logTag);
    }
}
