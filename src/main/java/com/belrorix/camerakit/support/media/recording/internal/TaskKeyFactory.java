/*
 * Makes keys for one task, each with no tag and a fresh id taken from the counter shared by every
 * factory.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class TaskKeyFactory {

    public final TaskBase owner;

    public TaskKeyFactory(TaskBase taskBase) {
        taskBase.getClass();
        this.owner = taskBase;
    }

    public final ResourceKey newKey() {
        ResourceKey resourceKey = new ResourceKey(this.owner, IdCounter.counter.incrementAndGet(), null);
        resourceKey.toString();
        return resourceKey;
    }
}
