/*
 * Runnable that calls the owner's callback with its fixed index, so onIndex runs on whichever
 * thread or executor runs this task.
 */
package com.belrorix.camerakit.internal;

public final class IndexedTask implements Runnable {
    public final TaskHost owner;
    public final int index;

    public IndexedTask(TaskHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.callback.onIndex(this.index);
    }
}
