package com.belrorix.camerakit.internal;

/**
 * Passes one computed value to the observer, then completion, unless the observer disposed
 * first.
 */
public final class ValueEmitter implements ScheduledDisposable {
    public final Subscriber5 downstream;
    public volatile boolean disposed;

    public ValueEmitter(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    public void complete(Object value) {
        if (this.disposed) {
            return;
        }
        this.downstream.onNext(value);
        if (!this.disposed) {
            this.disposed = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
