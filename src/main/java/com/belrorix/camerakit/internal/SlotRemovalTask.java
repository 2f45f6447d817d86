/*
 * Task that removes one slot from a session's pending ids.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.internal.concurrent.Task;

public final class SlotRemovalTask extends Task {
    public final StreamSession session;
    public final int slot;

    public SlotRemovalTask(String key, StreamSession session, int slot, DefaultConstructorMarker marker) {
        super(key, true);
        this.session = session;
        this.slot = slot;
    }

    @Override
    public final long runOnce() {
        // Dereferencing observer throws if it is null, and this happens before the lock is taken.
        this.session.observer.getClass();
        synchronized(this.session) {
            this.session.pendingIds.remove(this.slot);
        }
        // Returning -1 tells the okhttp task runner not to schedule this task again.
        return -1L;
    }
}
