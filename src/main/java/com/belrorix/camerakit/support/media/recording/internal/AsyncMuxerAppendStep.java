package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;

/**
 * One named step of setting up a recorder, run on the given scheduler or else the chain's.
 */
public final class AsyncMuxerAppendStep {
    public final String name;
    public final Thunk work;
    public final Scheduler scheduler;

    public AsyncMuxerAppendStep(String name, Thunk work, Scheduler scheduler) {
        this.name = name;
        this.work = work;
        this.scheduler = scheduler;
    }
}
