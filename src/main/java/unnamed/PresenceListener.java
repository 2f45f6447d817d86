/*
 * Watches a Firebase node's children and passes each added or removed child's key to the session
 * as a viewer id. Both calls are posted to the session's handler, so they run on that handler's
 * thread in the order they arrive.
 */
package unnamed;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/** Broadcast host: watches rooms/<room>/activeViewers and connects to each viewer that joins. */
public final class PresenceListener implements ChildEventListener {
    public final WebRtcSession session;
    public final int mode;

    public PresenceListener(WebRtcSession session, int mode) {
        this.session = session;
        this.mode = mode;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        String viewerId = snapshot.getKey();
        // A snapshot without a key is skipped.
        if (viewerId != null) session.handler.post(() -> session.processViewer(viewerId));
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        final String viewerId = snapshot.getKey();
        if (viewerId != null) session.handler.post(() -> session.removeViewer(viewerId));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
