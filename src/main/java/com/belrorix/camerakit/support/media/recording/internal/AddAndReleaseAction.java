/*
 * Zero-argument callback that puts its listener on the pending queue of the held bridge and then
 * signals that an item is available. invoke returns Unit.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class AddAndReleaseAction extends Lambda implements Thunk {
    public final BridgeProvider recorderHolder;
    public final ListenerHolder listener;

    public AddAndReleaseAction(BridgeProvider recorderHolder, ListenerHolder listener) {
        super(0);
        this.recorderHolder = recorderHolder;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        PendingQueue queue = recorderHolder.pendingQueue;
        ListenerHolder listener = this.listener;
        queue.items.add(listener);
        // The item is added before the release, so anyone woken by the release already finds it in
        // the list.
        queue.available.release();
        return Unit.INSTANCE;
    }
}
