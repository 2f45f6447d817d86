/*
 * Firebase Realtime Database listener that hands each data change for userId to LivePublisher on
 * the main thread, wrapped in a DispatchLambda2 with code 12. A cancellation is only null-checked
 * and otherwise dropped.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class ProfileValueListener implements ValueEventListener {
    public final LivePublisher owner;
    public final String userId;

    public ProfileValueListener(LivePublisher livePublisher, String str) {
        this.owner = livePublisher;
        this.userId = str;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) { dataSnapshot.getClass();
        LivePublisher livePublisher = this.owner;
        String userId = this.userId;
        // The snapshot is passed on as received; reading it happens later, on the main thread.
        LivePublisher.runOnMainThread(livePublisher, new DispatchLambda2(livePublisher, dataSnapshot, userId, 12,false));
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) { databaseError.getClass(); }
}
