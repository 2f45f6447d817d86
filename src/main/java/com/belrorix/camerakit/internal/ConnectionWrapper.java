package com.belrorix.camerakit.internal;

/**
 * An input or output connection's subscription under the connection's name: disposing it ends the
 * subscription, and it shows the name in logs.
 */
public final class ConnectionWrapper implements Disposable {
    public final Disposable subscription;
    public final ConnectionName name;

    public ConnectionWrapper(Disposable subscription, ConnectionName name) {
        this.subscription = subscription;
        this.name = name;
    }

    @Override
    public final void dispose() {
        this.subscription.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.isDisposed();
    }

    @Override
    public final String toString() {
        return "ConnectionWrapper(name=" + this.name + ", subscription=" + this.subscription + ")";
    }
}
