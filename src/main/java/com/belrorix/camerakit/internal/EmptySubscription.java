package com.belrorix.camerakit.internal;

/**
 * The subscription of a source that has nothing to give: requests and cancel do nothing.
 */
public enum EmptySubscription implements QueueSubscription, q35 {
    INSTANCE;

    @Override
    public void request(long n) {
        SubscriptionState.validate(n);
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public int requestFusion(int mode) {
        return mode & 2;
    }
}
