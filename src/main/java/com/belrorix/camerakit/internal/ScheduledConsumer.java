package com.belrorix.camerakit.internal;

/**
 * A stream that shares one connection of its connectable target ({@link RefCountedStream}); the
 * connection's timer ({@link ScheduledObserver}) calls back into schedule when it fires.
 */
public abstract class ScheduledConsumer extends ReactiveStream {
    public final ReplayableObservable target;

    public ScheduledConsumer(ReplayableObservable target) {
        this.target = target;
    }

    /** The connection's timer fired: it is dropped if it still has no observers. */
    public abstract void schedule(ScheduledObserver conn);
}
