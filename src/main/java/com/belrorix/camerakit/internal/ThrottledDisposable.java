package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposes the wrapped subscription a fixed delay after being disposed itself, on the given
 * scheduler, so that values already on their way (e.g. the last lens usage, flushed by the stop
 * signal) still reach the subscriber. Disposing more than once schedules only once.
 */
public final class ThrottledDisposable implements Disposable {
    public final Disposable delegate;
    public final Scheduler scheduler;
    public final long delay;
    public final TimeUnit timeUnit;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public ThrottledDisposable(Disposable delegate, Scheduler scheduler, long delay, TimeUnit timeUnit) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    @Override
    public void dispose() {
        if (disposed.compareAndSet(false, true)) {
            scheduler.scheduleDirect(delegate::dispose, delay, timeUnit);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
