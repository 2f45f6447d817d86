package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A shared scheduler of one kind; its threads are made on first use and named after the kind.
 */
public final class SchedulerQueue extends Scheduler {
    public final SchedulerKind kind;
    private WorkerSource workers;

    public SchedulerQueue(SchedulerKind kind) {
        this.kind = kind;
    }

    public final Name createName(String name) {
        return new Name(kind.name().toLowerCase() + "-" + name);
    }

    @Override
    public synchronized Worker createWorker() {
        if (workers == null) {
            workers = SchedulerFactory.wrap(new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(kind.name())));
        }
        return workers.createWorker();
    }
}
