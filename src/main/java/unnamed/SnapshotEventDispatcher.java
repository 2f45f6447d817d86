/*
 * Runnable that delivers one Firebase DataSnapshot, with its owning scope, to a listener helper.
 * Kind 0 goes to the childEvents listener's b, and every other kind goes to the snapshots
 * listener's a.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.database.DatabaseKt$snapshots$1$listener$1;

public final class SnapshotEventDispatcher implements Runnable {

    public final DataSnapshot snapshot;
    public final DatingCoroutineScope owner;
    public final int kind;

    public SnapshotEventDispatcher(DatingCoroutineScope datingCoroutineScope, DataSnapshot dataSnapshot, int i) {
        this.kind = i;
        this.owner = datingCoroutineScope;
        this.snapshot = dataSnapshot;
    }


    @Override
    public final void run() {
        // Only 0 is tested, so kind 1, 2 or a negative value all take the snapshots path.
        switch (this.kind) {
            case 0:
                DatabaseKt$childEvents$1$listener$1.b(this.owner, this.snapshot);
                return;
            default:
                DatabaseKt$snapshots$1$listener$1.a(this.owner, this.snapshot);
                return;
        }
    }
}
