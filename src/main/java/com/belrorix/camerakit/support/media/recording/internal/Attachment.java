package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Where a setup step runs when it is not to run on the machine's own scheduler.
 */
public final class Attachment {
    public final Scheduler scheduler;

    public Attachment(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
