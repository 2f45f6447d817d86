package com.belrorix.camerakit.internal;

/**
 * An observer of a replaying connection ({@link ReplayConnection}); disposing it takes it off the
 * connection.
 */
public final class SubscriberDisposable extends ReplayCursor {
    public final ReplayConnection connection;

    public SubscriberDisposable(ReplayConnection connection, Subscriber5 subscriber) {
        super(Observers.asEventObserver(subscriber));
        this.connection = connection;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.connection.remove(this);
            this.value = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
