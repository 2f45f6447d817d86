/*
 * Links one downstream subscriber to a SharedConnection held in this atomic reference; a null
 * reference is the disposed state.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer of a {@link SharedConnection}; disposing it takes the observer off the connection.
 */
public final class InnerSubscription extends AtomicReference implements StreamSubscription {
    public final Subscriber5 downstream;

    public InnerSubscription(Subscriber5 downstream, SharedConnection connection) {
        this.downstream = downstream;
        // lazySet stores the connection with ordered, not full, visibility before this
        // subscription is published.
        lazySet(connection);
    }

    @Override
    public void dispose() {
        // getAndSet lets only the first dispose get the connection and remove this subscription;
        // later calls see null and do nothing.
        SharedConnection connection = (SharedConnection) getAndSet(null);
        if (connection != null) {
            connection.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
