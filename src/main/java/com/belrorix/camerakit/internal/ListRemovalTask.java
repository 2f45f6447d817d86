package com.belrorix.camerakit.internal;

/**
 * Run when a subscriber goes: takes its handle out of the owner's handles.
 */
public final class ListRemovalTask implements Action {
    public final CacheOwner owner;
    public final ManualReleaseDisposable handle;

    public ListRemovalTask(CacheOwner owner, ManualReleaseDisposable handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void run() {
        this.owner.handles.remove(this.handle);
    }
}
